// Stand-in for the poster library's view that draws a Model (PosterView.getModelView()).
package com.valtaza.poster.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws a Model at the background's aspect ratio, as large as the parent allows: background, the
 * layers under the mask, the mask, then the layers above it. A tap on a layer selects it; a tap on
 * the selected layer or outside every layer lets it go.
 */
public class ModelView extends View {
    private Model mModel;
    private boolean mFirstDraw = true;
    /** Background pixels to view pixels, worked out on the first draw. */
    private final Matrix mMatrix = new Matrix();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private OnLayerSelectListener mListener;
    private Layer mSelected;

    public ModelView(Context context) {
        super(context);
    }

    public void setModel(Model model) {
        mModel = model;
        mSelected = null;
        requestLayout();
        invalidate();
    }

    public Model getModel() {
        return mModel;
    }

    /** true: fit the model to the view again on the next draw (for a new model). */
    public void setFirstDraw(boolean firstDraw) {
        mFirstDraw = firstDraw;
        invalidate();
    }

    public void setOnLayerSelectListener(OnLayerSelectListener listener) {
        mListener = listener;
    }

    /** Maps background pixels to this view's pixels. */
    public Matrix getModelMatrix() {
        return mMatrix;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        if (mModel != null) {
            Bitmap bg = mModel.getBackground();
            float s = (float) w / bg.getWidth();
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                s = Math.min(s, (float) h / bg.getHeight());
            }
            w = Math.round(bg.getWidth() * s);
            h = Math.round(bg.getHeight() * s);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mFirstDraw = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mModel == null) {
            return;
        }
        Bitmap bg = mModel.getBackground();
        if (mFirstDraw) {
            mMatrix.setScale((float) getWidth() / bg.getWidth(), (float) getHeight() / bg.getHeight());
            mFirstDraw = false;
        }
        canvas.save();
        canvas.concat(mMatrix);
        canvas.drawBitmap(bg, 0, 0, mPaint);
        for (Layer layer : mModel.getLayers()) {
            if (!layer.isAboveMask()) {
                layer.draw(canvas);
            }
        }
        if (mModel.getMask() != null) {
            canvas.drawBitmap(mModel.getMask(), null, new RectF(0, 0, bg.getWidth(), bg.getHeight()), mPaint);
        }
        for (Layer layer : mModel.getLayers()) {
            if (layer.isAboveMask()) {
                layer.draw(canvas);
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mModel == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            float[] p = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            mMatrix.invert(inverse);
            inverse.mapPoints(p);
            Layer hit = layerAt(p[0], p[1]);
            Layer old = mSelected;
            mSelected = hit == old ? null : hit;
            if (old != null && mListener != null) {
                mListener.dismiss(old);
            }
            if (mSelected != null && mListener != null) {
                mListener.onSelected(mSelected);
            }
        }
        return true;
    }

    /** The topmost layer at that point (layers above the mask first), or null. */
    private Layer layerAt(float x, float y) {
        List<Layer> layers = mModel.getLayers();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = layers.size() - 1; i >= 0; i--) {
                Layer layer = layers.get(i);
                if (layer.isAboveMask() == (pass == 0) && layer.contains(x, y)) {
                    return layer;
                }
            }
        }
        return null;
    }
}
