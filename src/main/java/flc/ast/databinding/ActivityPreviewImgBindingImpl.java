/*
 * Builds the binding from an inflated root. Two view ids are mapped into a 3-slot array, with slot
 * 0 for the root, and the slots are cast into the back and image fields. No variables or observed
 * fields exist, so the dirty flags only track whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import yebei.fanyi.qwe.R;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewImgImg, 1);
        // ivPreviewImgBack takes slot 2, so it is passed as the first view argument, backView,
        // even though slot 1 is listed first.
        sViewsWithIds.put(R.id.ivPreviewImgBack, 2);
    }

    public ActivityPreviewImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer, leaving mDirtyFlags at 1 with a rebind requested.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that binding does here.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first, then replaced by 1 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
