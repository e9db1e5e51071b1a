/*
 * Holds one final reference to a StandardGSYVideoPlayer, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * The only view argument after the three ViewDataBinding ones is the player.
     */
    public ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }

}
