// Stand-in for the poster library's com.valtaza.poster.lib.PosterView.
package com.valtaza.poster.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The poster editor: a ModelView centred in it (the poster itself, what gets saved), a frame drawn
 * round the layer whose menu is shown, and an optional menu view along the bottom.
 */
public class PosterView extends FrameLayout {
    private final ModelView mModelView;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mMenu;
    private Layer mMenuLayer;

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mModelView = new ModelView(context);
        addView(mModelView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFramePaint.setColor(Color.RED);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setModel(Model model) {
        dismissMenu();
        mModelView.setModel(model);
    }

    public ModelView getModelView() {
        return mModelView;
    }

    /** The view that showMenu shows along the bottom of the poster view. */
    public void setMenuView(View menu) {
        if (mMenu != null) {
            removeView(mMenu);
        }
        mMenu = menu;
        menu.setVisibility(GONE);
        addView(menu, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Frames the layer and shows the menu view, if one is set. */
    public void showMenu(Layer layer) {
        mMenuLayer = layer;
        if (mMenu != null) {
            mMenu.setVisibility(VISIBLE);
        }
        invalidate();
    }

    public void dismissMenu() {
        mMenuLayer = null;
        if (mMenu != null) {
            mMenu.setVisibility(GONE);
        }
        invalidate();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (child == mModelView && mMenuLayer != null) {
            Path frame = new Path();
            mMenuLayer.getPath().transform(mModelView.getModelMatrix(), frame);
            frame.offset(mModelView.getLeft(), mModelView.getTop());
            canvas.drawPath(frame, mFramePaint);
        }
        return more;
    }
}
