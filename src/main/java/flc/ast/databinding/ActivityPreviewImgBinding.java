/*
 * Holds final references to two image views, a back button and the image being shown, assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView imgView;

    /**
     * The views are assigned in parameter order: backView first, then imgView.
     */
    public ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backView, ImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.imgView = imgView;
    }

}
