// Stand-in for com.valtaza.imgedit.view.StickerView of the image editing library (not served by any registry).
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws every added bitmap centred and scaled to fit, in the order added; the newest one gets a
 * helper frame while the helper tools are shown.
 */
public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.rgb(0x3D, 0x8B, 0xFF));
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker on top; it becomes the current one, framed again. */
    public void addBitmap(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        mShowHelpTool = true;
        invalidate();
    }

    /** Shows or hides the helper frame (hide it before capturing the view). */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF dst = null;
        for (Bitmap bitmap : mBitmaps) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
            dst = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            canvas.drawBitmap(bitmap, null, dst, mBitmapPaint);
        }
        if (mShowHelpTool && dst != null) canvas.drawRect(dst, mFramePaint);
    }
}
