// Stand-in for com.hjq.bar's light-style TitleBar initializer, under the obfuscated name the app calls.
package u1;

import android.graphics.Color;

import com.hjq.bar.TitleBar;

/**
 * Light title bar: white background, dark text.
 */
public class b implements TitleBar.Initializer {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return Color.parseColor("#222222");
    }
}
