package util;

import java.util.Locale;

/**
 * Formatting helpers for screen text.
 */
public class AppUtils {

    /**
     * Byte count as a size text with the given decimals, e.g. format(1536, 1) gives "1.5KB".
     */
    public static String format(long bytes, int precision) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f%s", size, units[unit]);
    }
}
