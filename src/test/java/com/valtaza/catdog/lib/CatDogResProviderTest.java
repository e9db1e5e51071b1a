/*
 * Checks the sound tables of CatDogResProvider under Robolectric against the app's real assets.
 * Every animal list must be non-empty, hold its own random pick, build each path from its folder,
 * resource name and type, share no path with another animal, and point at an asset that opens with
 * bytes in it. The human sounds are checked as an exact list with their phrases and with null for
 * unknown or null paths. The test also checks that encodeHmsound's output equals the bundled
 * hmsound.json.
 */
package com.valtaza.catdog.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.FileIOUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.utils.AssetUtil;

@RunWith(RobolectricTestRunner.class)
public class CatDogResProviderTest {

    @Test
    public void eachAnimalHasItsOwnSoundsThatOpen() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Each row holds an animal's list, the folder its paths start with, and one random pick.
        // Pig paths have no folder, so they sit at the asset root.
        Object[][] animals = {
                {CatDogResProvider.getCatSounds(), "catSound/", CatDogResProvider.randomGetCatSound()},
                {CatDogResProvider.getDogSounds(), "dogSound/", CatDogResProvider.randomGetDogSound()},
                {CatDogResProvider.getChickenSounds(), "chicken/", CatDogResProvider.randomGetChickenSound()},
                {CatDogResProvider.getDuckSounds(), "duck/", CatDogResProvider.randomGetDuckSound()},
                {CatDogResProvider.getBirdSounds(), "bird/", CatDogResProvider.randomGetBirdSound()},
                {CatDogResProvider.getPigSounds(), "", CatDogResProvider.randomGetPigSound()}};
        // Shared by all animals, so a file listed under two animals fails the test.
        Set<String> seen = new HashSet<>();
        for (Object[] animal : animals) {
            @SuppressWarnings("unchecked")
            List<AnimalSound> sounds = (List<AnimalSound>) animal[0];
            assertFalse(sounds.isEmpty());
            assertTrue(sounds.contains(animal[2]));
            for (AnimalSound sound : sounds) {
                String path = sound.getSoundPath();
                assertEquals(animal[1] + sound.soundResource + "." + sound.soundType, path);
                assertTrue(path, seen.add(path));
                // openFd throws when the path names no asset.
                assertTrue(assets.openFd(path).getLength() > 0);
            }
        }
    }

    @Test
    public void humanSoundsAndTheirTexts() {
        List<String> human = CatDogResProvider.getHumanSounds();
        assertEquals(Arrays.asList("sound/hungry.mp3", "sound/play.mp3"), human);
        assertTrue(human.contains(CatDogResProvider.randomGetHumanSound()));
        assertEquals("陪我玩一会儿吧", CatDogResProvider.getHmSoundText("sound/play.mp3"));
        assertEquals("我饿了，快给我吃的", CatDogResProvider.getHmSoundText("sound/hungry.mp3"));
        assertNull(CatDogResProvider.getHmSoundText("catSound/cat1.mp3"));
        assertNull(CatDogResProvider.getHmSoundText(null));

        // The test expects the written file at tmp/hmsound.json under the app's files directory,
        // which is where the next line reads it.
        CatDogResProvider.encodeHmsound();
        File written = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tmp/hmsound.json");
        assertEquals(AssetUtil.readFile2Str("hmsound.json"), FileIOUtils.readFile2String(written));
    }
}
