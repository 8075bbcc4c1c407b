package util;

import com.blankj.utilcode.util.Utils;

/**
 * The app's files folder, under which FileUtil.generateFilePath writes every saved file.
 */
public class PathUtil {

    public static String getRootPath() {
        return Utils.getApp().getFilesDir().getPath();
    }

    public static String getBasePath() {
        return getRootPath();
    }

    public static String getFilesPath() {
        return getRootPath();
    }
}
