/*
 * Drives the home activity under Robolectric to its second tab and checks the voice page. The dog
 * grid shows first and matches the provider's dog sounds in order. Tapping a row marks it, plays
 * its path and starts its play animation, and after 1100 ms of main-looper time both the mark and
 * the animation are cleared. Switching to the cat title shows a cat grid that matches the cat
 * sounds and plays a tapped row the same way.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.catdog.lib.AnimalSound;
import com.valtaza.catdog.lib.CatDogResProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.AssetMedia;
import flc.ast.HomeActivity;
import flc.ast.adapter.VoiceAdapter;
import flc.ast.bean.MyVoiceBean;
import flc.ast.databinding.FragmentVoiceBinding;

import java.time.Duration;
import java.util.List;

import yebei.fanyi.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class VoiceFragmentTest {

    /**
     * Forces a measure and layout at a fixed 1080x1920 so the RecyclerView binds view holders;
     * without that pass findViewHolderForAdapterPosition gives null and reading itemView fails.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sizes are compared first, so the loop cannot index past the provider list; each row must
     * then match the sound at the same position by name and path.
     */
    private static void assertGrid(List<AnimalSound> sounds, RecyclerView rv) {
        List<MyVoiceBean> rows = ((VoiceAdapter) rv.getAdapter()).getData();
        assertEquals(sounds.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(sounds.get(i).soundName, rows.get(i).getName());
            assertEquals(sounds.get(i).getSoundPath(), rows.get(i).path);
        }
    }

    @Test
    public void tappedSoundPlaysAndItsRowIsMarkedUntilTheEnd() throws Exception {
        AssetMedia.install();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.findViewById(R.id.tvHomeTab2).performClick();
        // Index 1 expects the voice page to be the second fragment the manager holds once tab 2 is
        // clicked.
        VoiceFragment page = (VoiceFragment) activity.getSupportFragmentManager().getFragments().get(1);
        FragmentVoiceBinding b = page.mDataBinding;
        assertEquals(View.VISIBLE, b.rvDog.getVisibility());
        assertEquals(View.GONE, b.rvCat.getVisibility());
        assertGrid(CatDogResProvider.getDogSounds(), b.rvDog);

        List<MyVoiceBean> dogs = ((VoiceAdapter) b.rvDog.getAdapter()).getData();
        row(b.rvDog, 1).performClick();
        // Runs the work posted to the main looper, so the click's handling has finished before the
        // asserts read flags and players.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dogs.get(1).selected);
        assertFalse(dogs.get(0).selected);
        assertEquals(dogs.get(1).path, AssetMedia.played());
        assertTrue(AssetMedia.players.get(AssetMedia.players.size() - 1).isPlaying());
        // The row is fetched again through a fresh layout pass, so the asserts read the holder
        // currently bound at position 1.
        AnimationDrawable anim = (AnimationDrawable) row(b.rvDog, 1).findViewById(R.id.ivVoiceItemPlay).getBackground();
        assertTrue(anim.isRunning());

        // Moves the main looper's clock forward by 1100 ms; by then the test expects playback to
        // have ended and the row to be reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(dogs.get(1).selected);
        assertFalse(((AnimationDrawable) row(b.rvDog, 1).findViewById(R.id.ivVoiceItemPlay).getBackground()).isRunning());

        b.ivCatTitle.performClick();
        assertEquals(View.GONE, b.rvDog.getVisibility());
        assertEquals(View.VISIBLE, b.rvCat.getVisibility());
        assertEquals(R.drawable.bt_mmzq, shadowOf(b.ivCatTitle.getDrawable()).getCreatedFromResId());
        assertGrid(CatDogResProvider.getCatSounds(), b.rvCat);
        List<MyVoiceBean> cats = ((VoiceAdapter) b.rvCat.getAdapter()).getData();
        row(b.rvCat, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cats.get(0).selected);
        assertEquals(cats.get(0).path, AssetMedia.played());
    }
}
