// Stand-in written for this project for stark.common.basic's AESUtil (not served). By the owner's
// rule no working decoder of hidden resources is written: both calls pass the text through
// unchanged, and the app's data files are plain text written for this project.
package stark.common.basic.utils;

public class AESUtil {
    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
