/*
 * Builds the binding from an inflated root. The static sViewsWithIds table gives each view id a
 * slot index, mapBindings fills a 7-slot array, and the private constructor casts the slots into
 * the six fields. With no variables or observed fields, the dirty-flag methods only mark and clear
 * a pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

import yebei.fanyi.qwe.R;

public class ActivityAddRecordKind3BindingImpl extends ActivityAddRecordKind3Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the six ids use slots 1 to 6 and mapBindings needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddRecordKind3Back, 1);
        sViewsWithIds.put(R.id.ivAddRecordKind3Comp, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.etAddRecordKind3Title, 4);
        sViewsWithIds.put(R.id.etAddRecordKind3Location, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public ActivityAddRecordKind3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, container5 is mapped to slot 6 and becomes contentBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAddRecordKind3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: locationEdit takes slot 5 and titleEdit takes
        // slot 4, matching etAddRecordKind3Location and etAddRecordKind3Title.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[3]
            , (StkEvent5Container) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set all bits, so the constructor leaves mDirtyFlags
        // at 1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark a pending rebind, since nothing else is
                // tracked.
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields (0 is passed as the local field
        // count).
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding step, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first and replaced by 1 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
