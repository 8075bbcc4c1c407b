// Stand-in for com.hjq.bar's TitleBar click listener, under the obfuscated name the app calls.
package t1;

import android.view.View;

/**
 * Clicks on the parts of a TitleBar.
 */
public interface b {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
