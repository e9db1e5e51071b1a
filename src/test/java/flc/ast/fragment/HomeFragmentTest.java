/*
 * Drives the translator page inside HomeActivity with the microphone granted and AssetMedia
 * installed, so every tap runs the real player and recorder. A recording's length is faked by
 * moving AudioRecorder.instance.recordStartTime back before the stopping tap. The main looper is
 * then idled so the player's posted answer runs. The tests check the page's flags, texts, pictures
 * and animations, which asset played, the toasts for short recordings and a busy microphone, the
 * permission round trip, and the player's other calls.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.catdog.lib.AnimalSound;
import com.valtaza.catdog.lib.CatDogRecordPlayer;
import com.valtaza.catdog.lib.CatDogResProvider;
import com.valtaza.media.recorder.AudioRecorder;
import com.valtaza.media.recorder.RecordState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import flc.ast.AssetMedia;
import flc.ast.HomeActivity;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import yebei.fanyi.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeActivity activity;
    private HomeFragment page;
    private FragmentHomeBinding b;

    @Before
    public void setUp() throws Exception {
        AssetMedia.install();
        // Granted before the activity starts, so the permission request in startRec succeeds at
        // once and the first tap already records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.setupActivity(HomeActivity.class);
        page = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        b = page.mDataBinding;
    }

    @After
    public void tearDown() {
        // release makes getInstance return a new player, so the next test does not reuse this one.
        CatDogRecordPlayer.getInstance().release();
    }

    /** Taps the button, records for ms, taps it again and lets the player answer. */
    private void record(View button, long ms) {
        button.performClick();
        // The first tap set isStartLeft or isStartRight, so the second tap stops the recording.
        // Subtracting ms makes the recording look ms long: 3000 is long enough to get an answer,
        // 1000 is not.
        AudioRecorder.instance.recordStartTime -= ms;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> paths(List<AnimalSound> sounds) {
        List<String> paths = new ArrayList<>();
        for (AnimalSound sound : sounds) {
            paths.add(sound.getSoundPath());
        }
        return paths;
    }

    private void assertText(int resId, TextView view) {
        assertEquals(activity.getString(resId), view.getText().toString());
    }

    private static void assertImage(int resId, ImageView view) {
        // Compares resource ids through the shadow, which remembers which resource the drawable
        // came from.
        assertEquals(resId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void humanToAnimalPlaysTheChosenAnimal() {
        b.ivHomeLeft.performClick();
        assertTrue(page.isStartLeft);
        assertText(R.string.start_record_ing, b.tvHomeLeft);
        assertEquals(View.VISIBLE, b.ivHomeLeftAnim.getVisibility());
        assertTrue(page.anim1.isRunning());
        assertImage(R.drawable.an_ly0, b.ivHomeLeft);
        // 3000 ms passes the minimum length, so the stop produces an answer.
        AudioRecorder.instance.recordStartTime -= 3000;
        b.ivHomeLeft.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isStartLeft);
        assertEquals(View.GONE, b.tvHomeLeftIdle.getVisibility());
        assertEquals(View.GONE, b.ivHomeLeftAnim.getVisibility());
        assertEquals(View.VISIBLE, b.tvHomeLeftPlay.getVisibility());
        assertText(R.string.home_text2, b.tvHomeLeft);
        assertImage(R.drawable.an_ly1, b.ivHomeLeft);
        assertTrue(paths(CatDogResProvider.getCatSounds()).contains(AssetMedia.played()));

        // Choosing the dog while the right button is idle also swaps its picture, and the next
        // left recording must answer with a dog sound.
        b.ivHomeDog.performClick();
        assertFalse(page.isCat);
        assertImage(R.drawable.an_ly3, b.ivHomeRight);
        record(b.ivHomeLeft, 3000);
        assertTrue(paths(CatDogResProvider.getDogSounds()).contains(AssetMedia.played()));
    }

    @Test
    public void animalToHumanPlaysAPhraseWithItsText() {
        b.ivHomeRight.performClick();
        assertTrue(page.isStartRight);
        assertEquals(View.VISIBLE, b.ivHomeRightAnim.getVisibility());
        assertTrue(page.anim2.isRunning());
        AudioRecorder.instance.recordStartTime -= 3000;
        b.ivHomeRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isStartRight);
        assertEquals(View.GONE, b.tvHomeRightIdle.getVisibility());
        assertEquals(View.VISIBLE, b.tvHomeRightPlay.getVisibility());
        assertText(R.string.home_text2, b.tvHomeRight);
        assertImage(R.drawable.an_ly2, b.ivHomeRight);
        String played = AssetMedia.played();
        // Animal-to-human answers come from the sound folder; the expected phrase depends on which
        // of the two files the random pick chose.
        assertTrue(played, played.startsWith("sound/"));
        String text = CatDogRecordPlayer.getInstance().getHmSoundText();
        assertEquals(played.endsWith("hungry.mp3") ? "我饿了，快给我吃的" : "陪我玩一会儿吧", text);
    }

    @Test
    public void tooShortRecordingToastsAndResetsTheButton() {
        // Taken before any recording, so the final check proves neither short recording created a
        // player.
        int before = AssetMedia.players.size();
        record(b.ivHomeLeft, 1000);
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.rec_time_shot), android.R.id.message));
        assertFalse(page.isStartLeft);
        assertEquals(View.VISIBLE, b.tvHomeLeftIdle.getVisibility());
        assertEquals(View.GONE, b.ivHomeLeftAnim.getVisibility());
        assertText(R.string.home_text1, b.tvHomeLeft);
        assertImage(R.drawable.an_ly1, b.ivHomeLeft);

        b.ivHomeDog.performClick();
        // A zero-length right recording is also too short. The picture set by the dog tap is still
        // shown after the button resets.
        record(b.ivHomeRight, 0);
        assertFalse(page.isStartRight);
        assertEquals(View.GONE, b.ivHomeRightAnim.getVisibility());
        assertText(R.string.home_text1, b.tvHomeRight);
        assertImage(R.drawable.an_ly3, b.ivHomeRight);
        assertEquals(before, AssetMedia.players.size());
    }

    @Test
    public void anEmptySoundListEndsTheRecordingWithoutPlaying() {
        // A copy is taken before the shared list is emptied, and the finally block puts it back
        // even when an assertion fails, so later tests still find cat sounds.
        List<AnimalSound> cats = new ArrayList<>(CatDogResProvider.getCatSounds());
        CatDogResProvider.getCatSounds().clear();
        try {
            record(b.ivHomeLeft, 3000);
            // With no sound to play, the test expects no asset and no phrase.
            assertNull(AssetMedia.played());
            assertNull(CatDogRecordPlayer.getInstance().getHmSoundText());
        } finally {
            CatDogResProvider.getCatSounds().addAll(cats);
        }
    }

    /** A microphone that another app holds: start fails as it does on a device. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            throw new IllegalStateException("busy");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aBusyMicrophoneToastsAndKeepsNoRecorder() {
        b.ivHomeLeft.performClick();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.mr_rec_init_fail), android.R.id.message));
        assertNull(AudioRecorder.instance.mediaRecorder);
        assertFalse(AudioRecorder.instance.state == RecordState.RECORDING);
    }

    @Test
    public void recordsOnlyOnceTheMicrophoneIsAllowed() {
        // With the permission denied, the tap can only raise a system request, so isStartLeft
        // stays false.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        b.ivHomeLeft.performClick();
        assertFalse(page.isStartLeft);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Feeding a granted result through the activity is what finally runs onGranted, which sets
        // the flag and starts recording.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(page.isStartLeft);
        assertEquals(RecordState.RECORDING, AudioRecorder.instance.state);
    }

    @Test
    public void playerCallsPlayEachAnimalAgainAndRelease() {
        CatDogRecordPlayer player = CatDogRecordPlayer.getInstance();
        CatDogRecordPlayer.Type[] types = {CatDogRecordPlayer.Type.HUMAN_2_CHICKEN, CatDogRecordPlayer.Type.HUMAN_2_DUCK,
                CatDogRecordPlayer.Type.HUMAN_2_BIRD, CatDogRecordPlayer.Type.HUMAN_2_PIG};
        List<List<AnimalSound>> sounds = new ArrayList<>();
        sounds.add(CatDogResProvider.getChickenSounds());
        sounds.add(CatDogResProvider.getDuckSounds());
        sounds.add(CatDogResProvider.getBirdSounds());
        sounds.add(CatDogResProvider.getPigSounds());
        // A zero minimum lets a recording that stops at once still get an answer.
        player.setMinRecDuration(0);
        // types and sounds are paired by index, so their orders must match.
        for (int i = 0; i < types.length; i++) {
            player.startRec(types[i]);
            assertTrue(AudioRecorder.instance.currentRecFilePath.endsWith(".m4a"));
            player.stopRec();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(paths(sounds.get(i)).contains(AssetMedia.played()));
        }
        String last = AssetMedia.played();
        int count = AssetMedia.players.size();
        // playAgain must create exactly one new player with the last asset, and that player plays
        // until stop.
        player.playAgain();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count + 1, AssetMedia.players.size());
        assertEquals(last, AssetMedia.played());
        assertTrue(AssetMedia.players.get(count).isPlaying());

        player.stop();
        assertFalse(AssetMedia.players.get(count).isPlaying());
        // After release the recorder is gone and getInstance builds a new player.
        player.release();
        assertNull(AudioRecorder.instance);
        assertFalse(CatDogRecordPlayer.getInstance() == player);
    }
}
