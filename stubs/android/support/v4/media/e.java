// Small stand-in written for this project for an obfuscated android.support.v4.media helper, which is not served in the Maven registry.
package android.support.v4.media;

public class e {

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
