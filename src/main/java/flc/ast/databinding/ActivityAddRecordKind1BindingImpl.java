/*
 * Builds the binding from an inflated root. The static sViewsWithIds table gives each view id a
 * slot index, mapBindings fills a 9-slot array from the view tree, and the private constructor
 * casts each slot to its field. No variables or observed fields exist, so the dirty-flag cycle
 * only marks and clears a pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import yebei.fanyi.qwe.R;

public class ActivityAddRecordKind1BindingImpl extends ActivityAddRecordKind1Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices start at 1 because slot 0 holds the root. That is why mapBindings is asked for 9
        // slots to cover 8 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddRecordKind1Back, 1);
        sViewsWithIds.put(R.id.ivAddRecordKind1Comp, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.etAddRecordKind1Text, 4);
        sViewsWithIds.put(R.id.tvAddRecordKind1Add, 5);
        sViewsWithIds.put(R.id.llAddRecordKind1View, 6);
        sViewsWithIds.put(R.id.rvAddRecordKind1List, 7);
        sViewsWithIds.put(R.id.tvAddRecordKind1Num, 8);
    }

    public ActivityAddRecordKind1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id etAddRecordKind1Text is stored in slot 4 and becomes
        // editText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAddRecordKind1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: container comes from
        // slot 3 but is the first view argument, and backView comes from slot 1.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkLinearLayout) bindings[6]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags leaves the constructor at 1 with a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. No variable-specific bits exist, so
                // a single bit is enough.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count passed
        // up is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so executing only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces the value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
