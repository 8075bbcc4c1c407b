// Stand-in for stark.common.basic.utils.AssetUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

/**
 * Names of files in the app's assets.
 */
public class AssetUtil {

    /** The asset folder/name as a file:///android_asset/ URL, which Glide loads. */
    public static String getFilePath(String folder, String name) {
        return "file:///android_asset/" + folder + "/" + name;
    }
}
