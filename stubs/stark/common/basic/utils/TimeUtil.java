// Stand-in for stark.common.basic.utils.TimeUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

import java.util.Locale;

/**
 * Duration text.
 */
public class TimeUtil {

    /** Milliseconds as "mm:ss" (minutes may pass 59). */
    public static String getMmss(long millis) {
        long sec = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
    }
}
