// Stand-in for com.hjq.bar's TitleBar click listener (TitleBar library, not served here).
package com.hjq.bar;

import android.view.View;

/**
 * Clicks on the parts of a TitleBar.
 */
public interface OnTitleBarListener {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
