/*
 * Finds the views of fragment_voice and hands them to FragmentVoiceBinding. mapBindings fills a
 * slot array from sViewsWithIds, with the root at 0, and the private constructor casts slots 1 to
 * 7 into the base constructor. With no variables, only mDirtyFlags changes: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import yebei.fanyi.qwe.R;

/**
 * Binding without variables for fragment_voice.xml.
 */
public class FragmentVoiceBindingImpl extends FragmentVoiceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to bindings slot, starting at 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.ivCatTitle, 3);
        sViewsWithIds.put(R.id.ivDogTitle, 4);
        sViewsWithIds.put(R.id.rvCat, 5);
        sViewsWithIds.put(R.id.rvDog, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
    }

    public FragmentVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven views with ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[6]
            , (StkLinearLayout) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared above, and this binding is stored on the root in its place.
        setRootTag(root);
        // Sets the dirty flag so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * All bits are set until the constructor's invalidateAll makes it 1. executeBindings then
     * makes it 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
