package util;

import com.blankj.utilcode.util.Utils;

/**
 * The app's files folder, under which FileUtil.generateFilePath writes every saved file.
 */
public class PathHelper {

    public static String getBasePath() {
        return Utils.getApp().getFilesDir().getPath();
    }
}
