package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Bitmap work: saving to a file or to the public gallery, drawing a view, scaling, rotating and telling images by name.
 */
public class BitmapFileSaver {
    private static final List<String> IMAGE_SUFFIXES = Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic", ".heif");

    /**
     * Writes the bitmap to path in the given format (full quality), creating the folder.
     */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return save(bitmap, path, format);
    }

    /**
     * Adds the bitmap to the public gallery (Pictures) through MediaStore.
     */
    public static boolean saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveBitmapToGallery(Bitmap bitmap, Bitmap.CompressFormat format) {
        return saveToAlbum(bitmap, format);
    }

    public static boolean saveBitmapToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        return saveToAlbum(bitmap, format);
    }

    /**
     * Draws the view into a bitmap of its current size.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view) {
        return viewToBitmap(view);
    }

    /**
     * True when the path ends in a picture extension; anything else (videos) is false.
     */
    public static boolean isImage(String path) {
        int dot = path.lastIndexOf('.');
        return dot >= 0 && IMAGE_SUFFIXES.contains(path.substring(dot).toLowerCase(Locale.US));
    }

    public static boolean isImageFile(String path) {
        return isImage(path);
    }

    public static Bitmap scale(Bitmap src, int width, int height, boolean recycle) {
        Bitmap out = Bitmap.createScaledBitmap(src, width, height, true);
        if (recycle && out != src) src.recycle();
        return out;
    }

    /**
     * Rotates by degrees around (px, py).
     */
    public static Bitmap rotate(Bitmap src, int degrees, int px, int py, boolean recycle) {
        if (degrees == 0) return src;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        Bitmap out = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycle && out != src) src.recycle();
        return out;
    }

    /**
     * Clockwise rotation recorded in the image's EXIF orientation: 0, 90, 180 or 270.
     */
    public static int getRotateDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
