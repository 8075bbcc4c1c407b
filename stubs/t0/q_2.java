// Stand-in for a file-type helper of an outside library, kept under the obfuscated name the app calls.
package t0;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File type checks by name.
 */
public final class q_2 {
    private static final List<String> IMAGE_SUFFIXES =
            Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");

    private q_2() {
    }

    /**
     * Whether the path names an image file, judged by its extension.
     */
    public static boolean h(String path) {
        String suffix = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return IMAGE_SUFFIXES.contains(suffix);
    }
}
