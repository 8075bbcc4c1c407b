// Stand-in for com.hjq.bar's light-style TitleBar initializer (TitleBar library, not served here).
package com.hjq.bar.initializer;

import android.graphics.Color;

import com.hjq.bar.TitleBar;

/**
 * Light title bar: white background, dark text.
 */
public class LightBarInitializer implements TitleBar.Initializer {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return Color.parseColor("#222222");
    }
}
