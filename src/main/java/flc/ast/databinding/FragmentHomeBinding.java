/*
 * Holds references to the twelve views with ids in fragment_home, for the page that uses this
 * layout. FragmentHomeBindingImpl finds them in the inflated tree and passes them once through
 * this constructor. Each one stays in its final field from then on.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;



/**
 * Binding for fragment_home.xml.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHomeLeft;
    @NonNull
    public final ImageView ivHomeLeftAnim;
    @NonNull
    public final TextView tvHomeLeftIdle;
    @NonNull
    public final ImageView ivHomeCat;
    @NonNull
    public final ImageView ivHomeDog;
    @NonNull
    public final ImageView ivHomeRight;
    @NonNull
    public final ImageView ivHomeRightAnim;
    @NonNull
    public final TextView tvHomeRightIdle;
    @NonNull
    public final TextView tvHomeLeft;
    @NonNull
    public final TextView tvHomeLeftPlay;
    @NonNull
    public final TextView tvHomeRight;
    @NonNull
    public final TextView tvHomeRightPlay;

    /**
     * Parameters follow the subclass's bindings slots, from ivHomeLeft at bindings[1] to
     * tvHomeRightPlay at bindings[12], so a change in order here needs the same change in
     * FragmentHomeBindingImpl's casts. _localFieldCount comes in as 0, since nothing is observed.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHomeLeft, ImageView ivHomeLeftAnim, TextView tvHomeLeftIdle, ImageView ivHomeCat, ImageView ivHomeDog, ImageView ivHomeRight, ImageView ivHomeRightAnim, TextView tvHomeRightIdle, TextView tvHomeLeft, TextView tvHomeLeftPlay, TextView tvHomeRight, TextView tvHomeRightPlay) {
        // The base class keeps the root and the component. The fields below are each set once
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeLeft = ivHomeLeft;
        this.ivHomeLeftAnim = ivHomeLeftAnim;
        this.tvHomeLeftIdle = tvHomeLeftIdle;
        this.ivHomeCat = ivHomeCat;
        this.ivHomeDog = ivHomeDog;
        this.ivHomeRight = ivHomeRight;
        this.ivHomeRightAnim = ivHomeRightAnim;
        this.tvHomeRightIdle = tvHomeRightIdle;
        this.tvHomeLeft = tvHomeLeft;
        this.tvHomeLeftPlay = tvHomeLeftPlay;
        this.tvHomeRight = tvHomeRight;
        this.tvHomeRightPlay = tvHomeRightPlay;
    }

}
