/*
 * Plays the video at the static videoPath, which a caller sets before starting the activity, in a
 * GSY standard player. initView gives the player a title, back and fullscreen controls, starts
 * playback, and registers the activity as its callback. Of those callbacks, only onPlayError acts:
 * it shows a toast and closes. Lifecycle methods pause and resume the player, and onDestroy
 * releases the shared player manager.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewVideoBinding;

import yebei.fanyi.qwe.R;

public class PreviewVideoActivity extends BaseAc<ActivityPreviewVideoBinding> implements VideoAllCallBack {

    /**
     * Read once in initView, so changing it later does not affect a running player.
     */
    public static String videoPath = "";
    private StandardGSYVideoPlayer videoPlayer;
    private String videoPlayTitle;
    private String videoPlayUrl;
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayUrl = videoPath;
        videoPlayTitle = "播放器";
        // The true flag asks GSY to cache while playing. The title is shown because its view is
        // made visible next.
        videoPlayer.setUp(videoPlayUrl, true, null, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer, null);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between portrait and landscape through OrientationUtils when the
                // fullscreen button is tapped.
                orientationUtils.resolveByClick();
            }
        });
        // Enables touch gestures on the player outside fullscreen. The onTouchScreenSeek callbacks
        // below are reached for them but do nothing.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the callback is detached before leaving.
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Detaching first stops callbacks such as onPlayError, which calls finish, from reaching
        // an activity that is already closing.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared video manager after the base teardown, so no video keeps playing or
        // holding resources once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing along with the activity stops playback in the background; onResume continues it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String s, Object... objects) {
        // Any playback error, including a bad path, shows a fixed message and closes the preview.
        ToastUtils.showShort("视频链接地址解析错误，请重新确认");
        finish();
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
