/*
 * Finds the views of activity_sel_img_video and hands them to ActivitySelImgVideoBinding. The
 * public constructor has mapBindings walk the inflated tree into an array indexed by
 * sViewsWithIds, with the root at index 0. The private constructor casts each entry into the base
 * constructor. The layout has no variables, so binding only moves mDirtyFlags: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yebei.fanyi.qwe.R;

/**
 * Binding without variables for activity_sel_img_video.xml.
 */
public class ActivitySelImgVideoBindingImpl extends ActivitySelImgVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llEmpty, 2);
        // The views with ids llSelImgVideoKind1, llSelImgVideoKind2 and rlSelImgVideoComp end up
        // in the fields llKind1, llKind2 and rlComp.
        sViewsWithIds.put(R.id.llSelImgVideoKind1, 3);
        sViewsWithIds.put(R.id.llSelImgVideoKind2, 4);
        sViewsWithIds.put(R.id.rlSelImgVideoComp, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.rvImg, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
        sViewsWithIds.put(R.id.tvKind1, 9);
        sViewsWithIds.put(R.id.tvKind2, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.viewKind1Indicator, 12);
        sViewsWithIds.put(R.id.viewKind2Indicator, 13);
    }

    public ActivitySelImgVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 13 views with ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySelImgVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkLinearLayout) bindings[2]
            , (StkLinearLayout) bindings[3]
            , (StkLinearLayout) bindings[4]
            , (StkRelativeLayout) bindings[5]
            , (StkEvent1Container) bindings[6]
            , (StkRecycleView) bindings[7]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared. Its place is taken by this binding, stored
        // on the root so the root leads back to it.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing but "rebind needed" is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
