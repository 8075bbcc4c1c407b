// Stand-in for the poster library's com.valtaza.poster.lib.Layer.
package com.valtaza.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture shown in a polygon of the poster: mark the corners in background pixels with
 * markPoint, then build() closes the area. The picture is centre-cropped into the area.
 */
public class Layer {
    private final Bitmap mBitmap;
    private final boolean mAboveMask;
    private final List<int[]> mPoints = new ArrayList<>();
    private final Path mPath = new Path();
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * @param id        the caller's number for this layer; nothing here reads it
     * @param aboveMask drawn over the mask instead of under it
     */
    public Layer(Bitmap bitmap, int id, boolean aboveMask) {
        mBitmap = bitmap;
        mAboveMask = aboveMask;
    }

    public void markPoint(int x, int y) {
        mPoints.add(new int[]{x, y});
    }

    /** Makes the area from the marked points, in the order they were marked. */
    public void build() {
        mPath.reset();
        for (int i = 0; i < mPoints.size(); i++) {
            int[] p = mPoints.get(i);
            if (i == 0) {
                mPath.moveTo(p[0], p[1]);
            } else {
                mPath.lineTo(p[0], p[1]);
            }
        }
        mPath.close();
        mPath.computeBounds(mBounds, true);
    }

    public boolean isAboveMask() {
        return mAboveMask;
    }

    /** The built area, in background pixels. */
    public Path getPath() {
        return mPath;
    }

    /** Draws the picture through a colour matrix (4x5, as ColorMatrix takes it); null for none. */
    public void setFilter(float[] matrix) {
        mPaint.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
    }

    /** Whether (x, y), in background pixels, is inside the area (even-odd rule). */
    public boolean contains(float x, float y) {
        boolean in = false;
        for (int i = 0, j = mPoints.size() - 1; i < mPoints.size(); j = i++) {
            int[] a = mPoints.get(i), b = mPoints.get(j);
            if ((a[1] > y) != (b[1] > y) && x < (float) (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) {
                in = !in;
            }
        }
        return in;
    }

    /** Draws the picture clipped to the area, scaled to cover the area's bounds and centred. */
    void draw(Canvas canvas) {
        float s = Math.max(mBounds.width() / mBitmap.getWidth(), mBounds.height() / mBitmap.getHeight());
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate(mBounds.centerX() - mBitmap.getWidth() * s / 2, mBounds.centerY() - mBitmap.getHeight() * s / 2);
        canvas.save();
        canvas.clipPath(mPath);
        canvas.drawBitmap(mBitmap, m, mPaint);
        canvas.restore();
    }
}
