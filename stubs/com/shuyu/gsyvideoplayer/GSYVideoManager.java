// Small stand-in written for this project for the GSYVideoPlayer library, which is not served in the Maven registry.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    // Players that started playback.
    public static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    // Releases every player.
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : players) {
            p.release();
        }
        players.clear();
    }
}
