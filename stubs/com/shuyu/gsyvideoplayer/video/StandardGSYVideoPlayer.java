// Small stand-in written for this project for the GSYVideoPlayer library, which is not served in the Maven registry.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

/**
 * Plays a url with MediaPlayer (sound only, no video surface) under a title, a back button and a
 * fullscreen button.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private String url;
    private boolean touchWidget;
    private VideoAllCallBack callBack;
    private MediaPlayer player;
    private boolean paused;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * cacheWithPlay and cachePath are ignored and true is always returned; the library can cache
     * the stream to disk while it plays when cacheWithPlay is set.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /**
     * The flag is only stored and never read here; in the library it turns on touch gestures for
     * seeking, volume and brightness.
     */
    public void setIsTouchWiget(boolean touch) {
        touchWidget = touch;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    // Starts playback.
    public void startPlayLogic() {
        release();
        player = new MediaPlayer();
        GSYVideoManager.players.add(this);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                playError();
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            playError();
        }
    }

    // Posted, so a callback set right after C() still hears of it.
    private void playError() {
        release();
        post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onPlayError(url);
            }
        });
    }

    public void onVideoPause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void onVideoResume() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        paused = false;
    }
}
