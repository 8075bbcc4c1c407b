// Stand-in for com.blankj.utilcode.util.ImageUtils of blankj AndroidUtilCode (not served here).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Image file helpers.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The decoded file, or null if it cannot be decoded.
     */
    public static Bitmap getBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }
}
