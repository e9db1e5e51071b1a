/*
 * Holds references to the twelve views with ids in fragment_record: the two event containers, the
 * add and calendar icons, the three kind icons, the kind-2 container, the empty-state text and one
 * list per kind. FragmentRecordBindingImpl finds these views and passes them in once through this
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for fragment_record.xml.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivRecordAdd;
    @NonNull
    public final ImageView ivRecordCalendar;
    @NonNull
    public final ImageView ivRecordKind1;
    @NonNull
    public final ImageView ivRecordKind2;
    @NonNull
    public final ImageView ivRecordKind3;
    @NonNull
    public final StkRelativeLayout rlRecordKind2;
    @NonNull
    public final TextView tvRecordEmpty;
    @NonNull
    public final StkRecycleView rvRecordKind1;
    @NonNull
    public final StkRecycleView rvRecordKind2;
    @NonNull
    public final StkRecycleView rvRecordKind3;

    /**
     * Parameter order matches the subclass's bindings slots, event1Container at bindings[1]
     * through rvRecordKind3 at bindings[12]. Reordering here means reordering the casts in
     * FragmentRecordBindingImpl. The subclass passes 0 for _localFieldCount.
     */
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivRecordAdd, ImageView ivRecordCalendar, ImageView ivRecordKind1, ImageView ivRecordKind2, ImageView ivRecordKind3, StkRelativeLayout rlRecordKind2, TextView tvRecordEmpty, StkRecycleView rvRecordKind1, StkRecycleView rvRecordKind2, StkRecycleView rvRecordKind3) {
        // The base class keeps the root. Each field is assigned once below and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivRecordAdd = ivRecordAdd;
        this.ivRecordCalendar = ivRecordCalendar;
        this.ivRecordKind1 = ivRecordKind1;
        this.ivRecordKind2 = ivRecordKind2;
        this.ivRecordKind3 = ivRecordKind3;
        this.rlRecordKind2 = rlRecordKind2;
        this.tvRecordEmpty = tvRecordEmpty;
        this.rvRecordKind1 = rvRecordKind1;
        this.rvRecordKind2 = rvRecordKind2;
        this.rvRecordKind3 = rvRecordKind3;
    }

}
