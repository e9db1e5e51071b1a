/*
 * Holds references to the thirteen views with ids in activity_sel_img_video, so the activity can
 * reach them without findViewById. ActivitySelImgVideoBindingImpl finds the views and passes them
 * to this constructor. The constructor stores each one once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for activity_sel_img_video.xml.
 */
public abstract class ActivitySelImgVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkLinearLayout llEmpty;
    @NonNull
    public final StkLinearLayout llKind1;
    @NonNull
    public final StkLinearLayout llKind2;
    @NonNull
    public final StkRelativeLayout rlComp;
    /**
     * rootLayout is the view with id rootLayout, held in slot 6. The binding's own root comes from
     * getRoot().
     */
    @NonNull
    public final StkEvent1Container rootLayout;
    @NonNull
    public final StkRecycleView rvImg;
    @NonNull
    public final StkRecycleView rvVideo;
    @NonNull
    public final TextView tvKind1;
    @NonNull
    public final TextView tvKind2;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final View viewKind1Indicator;
    @NonNull
    public final View viewKind2Indicator;

    /**
     * The subclass passes 0 for _localFieldCount, since no observable fields are tracked. The view
     * parameters follow its bindings slots, ivBack from bindings[1] through viewKind2Indicator at
     * bindings[13], so a change in order here must be matched by the casts there.
     */
    public ActivitySelImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, StkLinearLayout llEmpty, StkLinearLayout llKind1, StkLinearLayout llKind2, StkRelativeLayout rlComp, StkEvent1Container rootLayout, StkRecycleView rvImg, StkRecycleView rvVideo, TextView tvKind1, TextView tvKind2, TextView tvTip, View viewKind1Indicator, View viewKind2Indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.llKind1 = llKind1;
        this.llKind2 = llKind2;
        this.rlComp = rlComp;
        this.rootLayout = rootLayout;
        this.rvImg = rvImg;
        this.rvVideo = rvVideo;
        this.tvKind1 = tvKind1;
        this.tvKind2 = tvKind2;
        this.tvTip = tvTip;
        this.viewKind1Indicator = viewKind1Indicator;
        this.viewKind2Indicator = viewKind2Indicator;
    }

}
