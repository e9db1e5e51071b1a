// Stand-in written for this project for stark.common.basic (not served).
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** ms as "mm:ss". */
    public static String getMmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
