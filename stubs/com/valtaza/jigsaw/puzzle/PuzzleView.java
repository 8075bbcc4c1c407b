// Stand-in for the jigsaw library's com.valtaza.jigsaw.puzzle.PuzzleView.
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a PuzzleLayout over the whole view: piece i's bitmap centre-cropped into area i (an area
 * without a piece is filled grey), then the inner lines and the outer frame when asked. With touch
 * on, dragging a piece moves its picture inside its area.
 */
public class PuzzleView extends View {
    private PuzzleLayout mLayout;
    private List<Bitmap> mPieces = new ArrayList<>();
    /** Per piece, how far its picture is dragged from the centre (x, y pairs, in pixels). */
    private float[] mOffsets = new float[0];
    private boolean mNeedDrawLine;
    private boolean mNeedDrawOuterLine;
    private boolean mTouchEnable = true;
    private int mTouched = -1;
    private float mLastX, mLastY;
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyPaint.setColor(Color.parseColor("#D8D8D8"));
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Shows a new layout, without pieces until addPieces. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces = new ArrayList<>();
        mOffsets = new float[0];
        invalidate();
    }

    /** Puts the bitmaps into the areas in order; extra bitmaps are not shown. */
    public void addPieces(List<Bitmap> bitmaps) {
        mPieces = new ArrayList<>(bitmaps);
        mOffsets = new float[bitmaps.size() * 2];
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        mNeedDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        mNeedDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        mTouchEnable = touchEnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) {
            return;
        }
        int w = getWidth(), h = getHeight();
        List<float[]> areas = mLayout.getAreas();
        for (int i = 0; i < areas.size(); i++) {
            Path path = areaPath(areas.get(i), w, h);
            if (i < mPieces.size()) {
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(mPieces.get(i), cropMatrix(i, w, h), mBitmapPaint);
                canvas.restore();
            } else {
                canvas.drawPath(path, mEmptyPaint);
            }
        }
        if (mNeedDrawLine) {
            for (float[] l : mLayout.getLines()) {
                canvas.drawLine(l[0] * w, l[1] * h, l[2] * w, l[3] * h, mLinePaint);
            }
        }
        if (mNeedDrawOuterLine) {
            float half = mLinePaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, w - half, h - half, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnable || mLayout == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouched = areaAt(x / getWidth(), y / getHeight());
                mLastX = x;
                mLastY = y;
                return mTouched >= 0 && mTouched < mPieces.size();
            case MotionEvent.ACTION_MOVE:
                if (mTouched >= 0 && mTouched < mPieces.size()) {
                    Bitmap bmp = mPieces.get(mTouched);
                    RectF box = areaBox(mTouched, getWidth(), getHeight());
                    float s = coverScale(bmp, box);
                    float maxX = (bmp.getWidth() * s - box.width()) / 2;
                    float maxY = (bmp.getHeight() * s - box.height()) / 2;
                    mOffsets[mTouched * 2] = clamp(mOffsets[mTouched * 2] + x - mLastX, maxX);
                    mOffsets[mTouched * 2 + 1] = clamp(mOffsets[mTouched * 2 + 1] + y - mLastY, maxY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            default:
                mTouched = -1;
                return true;
        }
    }

    /** Scales piece i to cover its area's bounding box, centred, moved by its drag offset. */
    private Matrix cropMatrix(int i, int w, int h) {
        Bitmap bmp = mPieces.get(i);
        RectF box = areaBox(i, w, h);
        float s = coverScale(bmp, box);
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate(box.centerX() - bmp.getWidth() * s / 2 + mOffsets[i * 2],
                box.centerY() - bmp.getHeight() * s / 2 + mOffsets[i * 2 + 1]);
        return m;
    }

    private RectF areaBox(int i, int w, int h) {
        RectF box = new RectF();
        areaPath(mLayout.getAreas().get(i), w, h).computeBounds(box, true);
        return box;
    }

    private static float coverScale(Bitmap bmp, RectF box) {
        return Math.max(box.width() / bmp.getWidth(), box.height() / bmp.getHeight());
    }

    private static float clamp(float v, float max) {
        return Math.max(-max, Math.min(max, v));
    }

    private static Path areaPath(float[] a, int w, int h) {
        Path path = new Path();
        path.moveTo(a[0] * w, a[1] * h);
        for (int i = 2; i < a.length; i += 2) {
            path.lineTo(a[i] * w, a[i + 1] * h);
        }
        path.close();
        return path;
    }

    /** The area holding the unit point (ux, uy), by the even-odd rule, or -1. */
    private int areaAt(float ux, float uy) {
        List<float[]> areas = mLayout.getAreas();
        for (int k = 0; k < areas.size(); k++) {
            float[] a = areas.get(k);
            boolean in = false;
            for (int i = 0, j = a.length - 2; i < a.length; j = i, i += 2) {
                if ((a[i + 1] > uy) != (a[j + 1] > uy)
                        && ux < (a[j] - a[i]) * (uy - a[i + 1]) / (a[j + 1] - a[i + 1]) + a[i]) {
                    in = !in;
                }
            }
            if (in) {
                return k;
            }
        }
        return -1;
    }
}
