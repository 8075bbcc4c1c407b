// Stand-in for com.hjq.bar's night-style TitleBar initializer, under the obfuscated name the app calls.
package u1;

import android.graphics.Color;

import com.hjq.bar.TitleBar;

/**
 * Night title bar: black background, light text.
 */
public class c_2 implements TitleBar.Initializer {

    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return Color.parseColor("#EEEEEE");
    }
}
