// Stand-in for com.valtaza.photomovie.render.GLTextureView of the photo movie library (not served by any registry).
// The GL renderer is not rebuilt: this view draws the current picture with the current colour filter.
package com.valtaza.photomovie.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Movie preview surface: the current picture centred and scaled to fit, through the colour matrix.
 */
public class GLTextureView extends View {
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mPhoto;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhoto(Bitmap photo) {
        mPhoto = photo;
        invalidate();
    }

    public void setColorMatrix(ColorMatrix matrix) {
        mPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPhoto == null) return;
        float scale = Math.min((float) getWidth() / mPhoto.getWidth(), (float) getHeight() / mPhoto.getHeight());
        float w = mPhoto.getWidth() * scale, h = mPhoto.getHeight() * scale;
        canvas.drawBitmap(mPhoto, null, new RectF((getWidth() - w) / 2, (getHeight() - h) / 2,
                (getWidth() + w) / 2, (getHeight() + h) / 2), mPaint);
    }
}
