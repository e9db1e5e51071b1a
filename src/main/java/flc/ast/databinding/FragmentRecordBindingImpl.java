/*
 * Finds the views of fragment_record and passes them to FragmentRecordBinding. mapBindings places
 * each view with an id into the slot sViewsWithIds gives it, with the root in slot 0. The private
 * constructor casts slots 1 to 12 in the order the base constructor expects. With no variables,
 * binding only clears mDirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings
 * resets it, and hasPendingBindings reads it.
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
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yebei.fanyi.qwe.R;

/**
 * Binding without variables for fragment_record.xml.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot from 1 up; slot 0 is the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.ivRecordAdd, 3);
        sViewsWithIds.put(R.id.ivRecordCalendar, 4);
        sViewsWithIds.put(R.id.ivRecordKind1, 5);
        sViewsWithIds.put(R.id.ivRecordKind2, 6);
        sViewsWithIds.put(R.id.ivRecordKind3, 7);
        sViewsWithIds.put(R.id.rlRecordKind2, 8);
        sViewsWithIds.put(R.id.tvRecordEmpty, 9);
        sViewsWithIds.put(R.id.rvRecordKind1, 10);
        sViewsWithIds.put(R.id.rvRecordKind2, 11);
        sViewsWithIds.put(R.id.rvRecordKind3, 12);
    }

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (StkRelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (StkRecycleView) bindings[10]
            , (StkRecycleView) bindings[11]
            , (StkRecycleView) bindings[12]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // With the layout tag cleared from the root, this stores the binding there instead.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the only state, "rebind needed".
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
     * Starts all ones. The constructor's invalidateAll leaves 1, and executeBindings leaves 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
