/*
 * Supplies the asset sounds used for replies. Encrypted JSON assets are read, decrypted with
 * AESUtil and parsed with Gson into lists held in static fields, so each is parsed once and
 * reused. The six animal lists are filled together by initData, which gives each entry an asset
 * path from its category folder, resource name and type; the random getters then pick one entry.
 * Human sounds are the files in the sound asset folder, and getHmSoundText maps such a path to
 * text from the HmSound list.
 */
package com.valtaza.catdog.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

@Keep
public class CatDogResProvider {
    private static final String LANGUAGE_PATH = "language.json";
    private static final String HM_SOUND_PATH = "hmsound.json";
    private static final String ANIMAL_PATH = "animal.json";

    /**
     * Every JSON asset read in this class is stored encrypted and passes through this before
     * parsing.
     */
    private static String decode(String src) {
        return AESUtil.decrypt(src);
    }

    /**
     * Reads the plain JSON asset and writes its encrypted form to a tmp file, producing the format
     * that decode reverses; the two methods below do the same for their assets.
     */
    private static void encodeAnimal() {
        String assetStr = AssetUtil.readFile2Str(ANIMAL_PATH);
        String enStr = AESUtil.encrypt(assetStr);
        FileIOUtils.writeFileFromString(FileUtil.generateFilePathByName("tmp", ANIMAL_PATH), enStr);
    }

    public static void encodeHmsound() {
        String assetStr = AssetUtil.readFile2Str(HM_SOUND_PATH);
        String enStr = AESUtil.encrypt(assetStr);
        FileIOUtils.writeFileFromString(FileUtil.generateFilePathByName("tmp", HM_SOUND_PATH), enStr);
    }

    private static void encodeLan() {
        String assetStr = AssetUtil.readFile2Str(LANGUAGE_PATH);
        String enStr = AESUtil.encrypt(assetStr);
        FileIOUtils.writeFileFromString(FileUtil.generateFilePathByName("tmp", LANGUAGE_PATH), enStr);
    }

    private static List<String> sAnimalTranslates;

    /**
     * The cache is used only when non-empty, so an empty or null parse result is read and
     * decrypted again on the next call.
     */
    private static List<String> getAnimalTranslates() {//语言
        if (sAnimalTranslates != null && sAnimalTranslates.size() > 0) {
            return sAnimalTranslates;
        }
        String animalJsonStr = decode(AssetUtil.readFile2Str(LANGUAGE_PATH));
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> animalTranslates = GsonUtils.fromJson(animalJsonStr, type);
        sAnimalTranslates = animalTranslates;
        return animalTranslates;
    }

    /**
     * Returns null for a missing or empty list; a new Random is built on each call.
     */
    @Deprecated
    private static String randomGetAnimalTranslate() {
        List<String> animalTranslates = getAnimalTranslates();
        if (animalTranslates == null || animalTranslates.size() == 0) return null;
        return animalTranslates.get(new Random().nextInt(animalTranslates.size()));
    }

    /**
     * Filled only by initData, all six together; null means not yet loaded or the load failed.
     */
    private static List<AnimalSound> sCatAnimalSounds;
    private static List<AnimalSound> sDogAnimalSounds;
    private static List<AnimalSound> sChickenSounds;
    private static List<AnimalSound> sDuckSounds;
    private static List<AnimalSound> sBirdSounds;
    private static List<AnimalSound> sPigSounds;

    /**
     * Each getter calls initData while its own list is null, which reloads all six lists at once.
     */
    public static List<AnimalSound> getCatSounds() {
        if (sCatAnimalSounds == null) {
            initData();
        }
        return sCatAnimalSounds;
    }

    public static List<AnimalSound> getDogSounds() {
        if (sDogAnimalSounds == null) {
            initData();
        }
        return sDogAnimalSounds;
    }

    public static List<AnimalSound> getChickenSounds() {
        if (sChickenSounds == null) {
            initData();
        }
        return sChickenSounds;
    }

    public static List<AnimalSound> getDuckSounds() {
        if (sDuckSounds == null) {
            initData();
        }
        return sDuckSounds;
    }

    public static List<AnimalSound> getBirdSounds() {
        if (sBirdSounds == null) {
            initData();
        }
        return sBirdSounds;
    }

    public static List<AnimalSound> getPigSounds() {
        if (sPigSounds == null) {
            initData();
        }
        return sPigSounds;
    }

    /**
     * Every JSON array is extracted before any list is assigned, so a missing key such as pig
     * throws JSONException and leaves all six fields null; each later getter call then retries the
     * whole load.
     */
    private static void initData() {
        String animalJsonStr = decode(AssetUtil.readFile2Str(ANIMAL_PATH));

        try {
            JSONObject jsonObject = new JSONObject(animalJsonStr);
            JSONObject jsonObject1 = jsonObject.getJSONObject("animalSound");

            String animalSoundJsonObjectStr = jsonObject1.getJSONArray("cat").toString();
            String dogSoundJsonObjectStr = jsonObject1.getJSONArray("dog").toString();
            String chickenSoundJsonObjectStr = jsonObject1.getJSONArray("chicken").toString();
            String duckSoundJsonObjectStr = jsonObject1.getJSONArray("duck").toString();
            String birdSoundJsonObjectStr = jsonObject1.getJSONArray("bird").toString();
            String pigSoundJsonObjectStr = jsonObject1.getJSONArray("pig").toString();

            // The TypeToken subclass keeps the List<AnimalSound> element type at runtime so Gson
            // builds AnimalSound objects rather than maps.
            Type type1 = new TypeToken<List<AnimalSound>>() {
            }.getType();
            List<AnimalSound> animalSounds = GsonUtils.fromJson(animalSoundJsonObjectStr, type1);
            sCatAnimalSounds = animalSounds;
            setSoundPath(sCatAnimalSounds, SoundCategory.CAT);

            Type type2 = new TypeToken<List<AnimalSound>>() {
            }.getType();
            List<AnimalSound> animalSounds2 = GsonUtils.fromJson(dogSoundJsonObjectStr, type2);
            sDogAnimalSounds = animalSounds2;
            setSoundPath(sDogAnimalSounds, SoundCategory.DOG);

            Type type3 = new TypeToken<List<AnimalSound>>() {
            }.getType();
            List<AnimalSound> animalSounds3 = GsonUtils.fromJson(chickenSoundJsonObjectStr, type3);
            sChickenSounds = animalSounds3;
            setSoundPath(sChickenSounds, SoundCategory.CHICKEN);

            Type type4 = new TypeToken<List<AnimalSound>>() {
            }.getType();
            List<AnimalSound> animalSounds4 = GsonUtils.fromJson(duckSoundJsonObjectStr, type4);
            sDuckSounds = animalSounds4;
            setSoundPath(sDuckSounds, SoundCategory.DUCK);

            Type type5 = new TypeToken<List<AnimalSound>>() {
            }.getType();
            List<AnimalSound> animalSounds5 = GsonUtils.fromJson(birdSoundJsonObjectStr, type5);
            sBirdSounds = animalSounds5;
            setSoundPath(sBirdSounds, SoundCategory.BIRD);

            Type type6 = new TypeToken<List<AnimalSound>>() {
            }.getType();
            List<AnimalSound> animalSounds6 = GsonUtils.fromJson(pigSoundJsonObjectStr, type6);
            sPigSounds = animalSounds6;
            setSoundPath(sPigSounds, SoundCategory.PIG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds each path as folder + soundResource + "." + soundType; for example, a dog entry with
     * resource bark1 and type mp3 gets dogSound/bark1.mp3, while pig entries have no folder and
     * sit at the asset root.
     */
    private static void setSoundPath(List<AnimalSound> animalSounds, SoundCategory soundCategory) {
        if (animalSounds == null) {
            return;
        }
        String categoryName = "catSound/";
        switch (soundCategory) {
            case CAT:
                categoryName = "catSound/";
                break;
            case DOG:
                categoryName = "dogSound/";
                break;
            case CHICKEN:
                categoryName = "chicken/";
                break;
            case DUCK:
                categoryName = "duck/";
                break;
            case BIRD:
                categoryName = "bird/";
                break;
            case PIG:
                categoryName = "";
                break;
        }
        for (AnimalSound animalSound : animalSounds) {
            String soundFilePath = categoryName + animalSound.soundResource + "." + animalSound.soundType;
            animalSound.setSoundPath(soundFilePath);
        }
    }


    public static AnimalSound randomGetCatSound() {
        return randomGetSound(getCatSounds());
    }

    public static AnimalSound randomGetDogSound() {
        return randomGetSound(getDogSounds());
    }

    public static AnimalSound randomGetChickenSound() {
        return randomGetSound(getChickenSounds());
    }

    public static AnimalSound randomGetDuckSound() {
        return randomGetSound(getDuckSounds());
    }

    public static AnimalSound randomGetBirdSound() {
        return randomGetSound(getBirdSounds());
    }

    public static AnimalSound randomGetPigSound() {
        return randomGetSound(getPigSounds());
    }


    /**
     * Shared by the six random getters; it returns null for a null or empty list, and callers
     * receive that null as is.
     */
    private static AnimalSound randomGetSound(List<AnimalSound> animalSounds) {
        if (animalSounds == null || animalSounds.size() == 0) return null;
        return animalSounds.get(new Random().nextInt(animalSounds.size()));
    }

    public enum SoundCategory {
        CAT, DOG, CHICKEN, DUCK, BIRD, PIG,
    }


    private static List<String> sHumanSounds;

    /**
     * Lists the sound asset folder on the first call; a null result is retried on the next call,
     * while an empty list is cached.
     */
    public static List<String> getHumanSounds() {
        if (sHumanSounds == null) {
            final String dir = "sound";
            sHumanSounds = AssetUtil.getFilePaths(Utils.getApp(), dir);
        }
        return sHumanSounds;
    }

    public static String randomGetHumanSound() {
        List<String> humanSounds = getHumanSounds();
        if (humanSounds == null || humanSounds.size() == 0) return null;
        return humanSounds.get(new Random().nextInt(humanSounds.size()));
    }

    private static List<HmSound> sHmSounds;

    /**
     * Unlike getAnimalTranslates, an empty list is cached too, and only a null parse is retried.
     * Each entry's path is set to sound/ + name so getHmSoundText can compare it with a played
     * asset path.
     */
    private static List<HmSound> getHmSounds() {
        if (sHmSounds != null) {
            return sHmSounds;
        }
        String animalJsonStr = decode(AssetUtil.readFile2Str(HM_SOUND_PATH));

        Type type = new TypeToken<List<HmSound>>() {
        }.getType();
        List<HmSound> allHmSounds = GsonUtils.fromJson(animalJsonStr, type);

        if (allHmSounds != null) {
            for (HmSound hm : allHmSounds) {
                hm.path = "sound/" + hm.name;
            }
        }
        sHmSounds = allHmSounds;
        return allHmSounds;
    }

    /**
     * Scans linearly and returns the text of the first entry whose path equals the argument; it
     * returns null for an empty path, an unparsed list or no match.
     */
    public static String getHmSoundText(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        List<HmSound> hmSounds = getHmSounds();
        if (hmSounds == null) {
            return null;
        }
        for (HmSound hm : hmSounds) {
            if (hm.path.equals(path)) {
                return hm.text;
            }
        }
        return null;
    }
}
