// Stand-in for com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase of the image editing library (not served by any registry).
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is placed by a DisplayType; each new picture starts unzoomed.
 */
public class ImageViewTouchBase extends ImageView {

    /** NONE: natural size, centred; FIT_TO_SCREEN: scaled to fit the view; FIT_IF_BIGGER: scaled down only. */
    public enum DisplayType {NONE, FIT_TO_SCREEN, FIT_IF_BIGGER}

    protected boolean mScaleEnabled = true;
    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisplayType(mDisplayType);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        setScaleType(type == DisplayType.NONE ? ScaleType.CENTER
                : type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER : ScaleType.CENTER_INSIDE);
    }

    /** Whether a pinch zooms the picture. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Null while ImageView's constructor sets android:src, before this class's fields exist.
        if (mDisplayType != null) setDisplayType(mDisplayType);
    }
}
