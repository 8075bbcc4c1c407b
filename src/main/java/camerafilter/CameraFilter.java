package camerafilter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * A colour filter of the camera: a ColorMatrix (saturation, then a scale of each channel) that tints
 * the live preview view and the taken picture alike.
 */
public class CameraFilter {

    /**
     * FILTER_BITMAP_FLAG smooths the picture when it is drawn scaled.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * saturation 1 keeps the colours, 0 makes grey; red, green and blue scale each channel.
     */
    public CameraFilter(float saturation, float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation is applied first, then the channel scale. With saturation 0 and red 1.2, a
        // grey pixel of 100 comes out as red 120, with green and blue at 100.
        matrix.setSaturation(saturation);
        ColorMatrix scale = new ColorMatrix();
        // An alpha scale of 1 leaves transparency as it was.
        scale.setScale(red, green, blue, 1f);
        matrix.postConcat(scale);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * Draws the view through the filter (a TextureView takes it as its layer paint).
     */
    public void apply(View view) {
        // The paint's filter acts only through a layer. Calling this again replaces the previous
        // paint.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Returns a new ARGB_8888 bitmap: src seen through the filter.
     */
    public Bitmap apply(Bitmap src) {
        // The result has the same size as src. src is left as it was, and both bitmaps are the
        // caller's to recycle.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
