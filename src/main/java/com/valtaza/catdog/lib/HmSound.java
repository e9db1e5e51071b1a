package com.valtaza.catdog.lib;

import androidx.annotation.Keep;

/** One human phrase from hmsound.json: its file name under sound/, its asset path and its text. */
@Keep
public class HmSound {
    public String name;
    public String path;
    public String text;
}
