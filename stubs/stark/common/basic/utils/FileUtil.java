// Stand-in for stark.common.basic.utils.FileUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Paths in the app's own files folder.
 */
public class FileUtil {
    private static final AtomicLong sNext = new AtomicLong(System.currentTimeMillis());

    /**
     * A path no file holds yet, {@code <files dir><dir>/<unique number><suffixOrName>}; creates the folder.
     */
    public static String generateFilePath(String dir, String suffixOrName) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        File file;
        do {
            file = new File(folder, sNext.getAndIncrement() + suffixOrName);
        } while (file.exists());
        return file.getPath();
    }
}
