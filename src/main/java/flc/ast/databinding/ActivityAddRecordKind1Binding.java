/*
 * Holds final references to the eight views of one screen: a StkEvent1Container, a text input,
 * back and comp image views, a StkLinearLayout, a StkRecycleView and two TextViews. Each field is
 * assigned once in the constructor from views the subclass finds in the inflated layout, so the
 * references stay fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddRecordKind1Binding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView compView;
    @NonNull
    public final StkLinearLayout listLayout;
    @NonNull
    public final StkRecycleView recordList;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView numText;

    /**
     * The first three arguments go to ViewDataBinding. The remaining views are assigned in
     * parameter order to the fields with matching names, so callers must pass them in exactly this
     * order.
     */
    public ActivityAddRecordKind1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, EditText editText, ImageView backView, ImageView compView, StkLinearLayout listLayout, StkRecycleView recordList, TextView addText, TextView numText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.editText = editText;
        this.backView = backView;
        this.compView = compView;
        this.listLayout = listLayout;
        this.recordList = recordList;
        this.addText = addText;
        this.numText = numText;
    }

}
