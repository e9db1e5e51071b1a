/*
 * Holds final references to six views of one screen: a StkEvent1Container, a StkEvent5Container,
 * title and location inputs, and back and comp image views. Each field is assigned once in the
 * constructor from views the subclass finds in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAddRecordKind3Binding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container contentBox;
    @NonNull
    public final EditText locationEdit;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView compView;

    /**
     * After the three ViewDataBinding arguments, the views are assigned in parameter order. Note
     * that locationEdit comes before titleEdit, so callers must keep that order.
     */
    public ActivityAddRecordKind3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, StkEvent5Container contentBox, EditText locationEdit, EditText titleEdit, ImageView backView, ImageView compView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentBox = contentBox;
        this.locationEdit = locationEdit;
        this.titleEdit = titleEdit;
        this.backView = backView;
        this.compView = compView;
    }

}
