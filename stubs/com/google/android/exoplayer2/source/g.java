// Small stand-in written for this project for an obfuscated ExoPlayer helper, which is not served in the Maven registry.
package com.google.android.exoplayer2.source;

public class g {

    // Null-safe equality.
    public static boolean b(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
