// Small stand-in written for this project for an obfuscated android.support.v4.media helper, which is not served in the Maven registry.
package android.support.v4.media;

public class d {

    // Appends x then y and returns the text.
    public static String a(StringBuilder b, String x, String y) {
        b.append(x).append(y);
        return b.toString();
    }
}
