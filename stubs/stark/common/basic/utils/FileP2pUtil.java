// Stand-in for stark.common.basic.utils.FileP2pUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies app-private files into the public gallery through MediaStore.
 */
public class FileP2pUtil {

    /** Adds a copy of the picture at path to MediaStore images under Pictures; true when written. */
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg");
    }

    /** Adds a copy of the video at path to MediaStore videos under Movies; true when written. */
    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    private static boolean copy(Context context, String path, Uri collection, String dir, String defMime) {
        File src = new File(path);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(src.getName()));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : defMime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            File folder = Environment.getExternalStoragePublicDirectory(dir);
            folder.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(folder, src.getName()).getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) return false;
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e("FileP2pUtil", "copy to gallery failed: " + path, e);
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
