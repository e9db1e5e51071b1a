/*
 * Makes MediaPlayer under Robolectric accept the app's mp3 assets and report which one it was
 * given. install maps each asset's start offset to its path, lets the shadow turn an asset file
 * descriptor into that path, and gives every clip 1000 ms with no preparation delay. It also
 * records each new player in players, and played then matches the newest player's source against
 * the known paths.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lets MediaPlayer play the app's assets for 1 s each under Robolectric and tells which one played. */
public final class AssetMedia {
    public static final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Keyed by start offset because the offset is what the descriptor transform receives; two
     * assets at one offset would overwrite each other.
     */
    private static final Map<Long, String> byOffset = new HashMap<>();

    public static void install() throws IOException {
        players.clear();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // The empty name is the asset root, where the pig sounds sit.
        for (String dir : new String[]{"", "catSound", "dogSound", "chicken", "duck", "bird", "sound"}) {
            for (String name : assets.list(dir)) {
                if (name.endsWith(".mp3")) {
                    String path = dir.isEmpty() ? name : dir + "/" + name;
                    byOffset.put(assets.openFd(path).getStartOffset(), path);
                }
            }
        }
        DataSource.setFileDescriptorTransform((fd, offset) -> byOffset.get(offset));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The asset the newest player was given, or null. */
    public static String played() {
        // With no player created yet, get(-1) throws; a source that matches no asset path yields
        // null.
        DataSource source = shadowOf(players.get(players.size() - 1)).getDataSource();
        for (String path : byOffset.values()) {
            if (DataSource.toDataSource(path).equals(source)) {
                return path;
            }
        }
        return null;
    }
}
