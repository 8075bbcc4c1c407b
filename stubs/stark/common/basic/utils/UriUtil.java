// Stand-in for stark.common.basic.utils.UriUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content Uris for app files.
 */
public class UriUtil {

    /** A content Uri for the file, served by the app's FileProvider ({@code <package>.fileprovider}). */
    public static Uri path2Uri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
