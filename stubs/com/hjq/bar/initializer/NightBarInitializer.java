// Stand-in for com.hjq.bar's night-style TitleBar initializer (TitleBar library, not served here).
package com.hjq.bar.initializer;

import android.graphics.Color;

import com.hjq.bar.TitleBar;

/**
 * Night title bar: black background, light text.
 */
public class NightBarInitializer implements TitleBar.Initializer {

    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return Color.parseColor("#EEEEEE");
    }
}
