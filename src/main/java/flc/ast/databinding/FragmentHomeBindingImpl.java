/*
 * Finds the views of fragment_home and gives them to FragmentHomeBinding. mapBindings fills an
 * array whose slots come from sViewsWithIds, with the root in slot 0, and the private constructor
 * casts slots 1 to 12 into the base constructor. There are no variables, so a rebind only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings tests.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import yebei.fanyi.qwe.R;

/**
 * Binding without variables for fragment_home.xml.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to bindings slot. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeLeft, 1);
        sViewsWithIds.put(R.id.ivHomeLeftAnim, 2);
        sViewsWithIds.put(R.id.tvHomeLeftIdle, 3);
        sViewsWithIds.put(R.id.ivHomeCat, 4);
        sViewsWithIds.put(R.id.ivHomeDog, 5);
        sViewsWithIds.put(R.id.ivHomeRight, 6);
        sViewsWithIds.put(R.id.ivHomeRightAnim, 7);
        sViewsWithIds.put(R.id.tvHomeRightIdle, 8);
        sViewsWithIds.put(R.id.tvHomeLeft, 9);
        sViewsWithIds.put(R.id.tvHomeLeftPlay, 10);
        sViewsWithIds.put(R.id.tvHomeRight, 11);
        sViewsWithIds.put(R.id.tvHomeRightPlay, 12);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve views with ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above, and this binding is stored on the root in its
        // place.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since the layout binds no expressions.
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
     * Every bit is set until the constructor's invalidateAll narrows it to 1. executeBindings
     * later brings it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
