/*
 * Holds references to the seven views with ids in fragment_voice: two event containers, the cat
 * and dog title images, a list for each and the title bar. FragmentVoiceBindingImpl finds them and
 * passes them once through this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for fragment_voice.xml.
 */
public abstract class FragmentVoiceBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivCatTitle;
    @NonNull
    public final ImageView ivDogTitle;
    @NonNull
    public final StkRecycleView rvCat;
    @NonNull
    public final StkRecycleView rvDog;
    @NonNull
    public final StkLinearLayout titleBar;

    /**
     * Parameters follow the subclass's bindings slots, event1Container at bindings[1] through
     * titleBar at bindings[7]. A change in their order must be matched in
     * FragmentVoiceBindingImpl. _localFieldCount comes in as 0.
     */
    public FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivCatTitle, ImageView ivDogTitle, StkRecycleView rvCat, StkRecycleView rvDog, StkLinearLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivCatTitle = ivCatTitle;
        this.ivDogTitle = ivDogTitle;
        this.rvCat = rvCat;
        this.rvDog = rvDog;
        this.titleBar = titleBar;
    }

}
