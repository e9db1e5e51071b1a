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
    public final StkEvent1Container a;
    @NonNull
    public final StkEvent5Container b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final StkRelativeLayout h;
    @NonNull
    public final TextView i;
    @NonNull
    public final StkRecycleView j;
    @NonNull
    public final StkRecycleView k;
    @NonNull
    public final StkRecycleView l;

    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container a, StkEvent5Container b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, StkRelativeLayout h, TextView i, StkRecycleView j, StkRecycleView k, StkRecycleView l) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

}
