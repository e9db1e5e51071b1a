package com.valtaza.catdog.lib;

import androidx.annotation.Keep;

/** One animal sound from animal.json; its asset path is set by CatDogResProvider. */
@Keep
public class AnimalSound {
    public String soundName;
    public String soundResource;
    public String soundType;
    private String soundPath;

    public String getSoundPath() {
        return soundPath;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }
}
