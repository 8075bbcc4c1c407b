// Stand-in for com.valtaza.imgedit.view.imagezoom.ImageViewTouch of the image editing library (not served by any registry).
package com.valtaza.imgedit.view.imagezoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase that zooms its picture with a pinch while scaling is enabled.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    private final ScaleGestureDetector mDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled) return super.onTouchEvent(event);
        mDetector.onTouchEvent(event);
        return true;
    }
}
