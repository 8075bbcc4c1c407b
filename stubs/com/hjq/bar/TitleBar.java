// Stand-in for com.hjq.bar.TitleBar (TitleBar library, not served here).
package com.hjq.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.initializer.LightBarInitializer;

/**
 * Horizontal title bar: a back text on the left, the title, and a text on the right; each reports
 * its clicks to the listener. Colours come from the default initializer in force when it is made.
 */
public class TitleBar extends LinearLayout {
    private static Initializer sInitializer = new LightBarInitializer();

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final Paint linePaint = new Paint();
    private boolean lineVisible = true;
    private OnTitleBarListener listener;

    /**
     * Colours of the bars made after it is set.
     */
    public interface Initializer {
        int getBackgroundColor();

        int getTextColor();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Layout attributes such as the title are ignored here; the library reads them from the
        // XML.
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        setMinimumHeight(dp(48));
        leftView = addText(0, 18);
        // The library shows a back icon by default, not this text.
        leftView.setText("<");
        titleView = addText(1, 18);
        titleView.setGravity(Gravity.CENTER);
        rightView = addText(0, 16);
        setBackgroundColor(sInitializer.getBackgroundColor());
        linePaint.setColor(sInitializer.getTextColor());
        linePaint.setAlpha(40);
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(v);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v);
            }
        });
    }

    public static void setDefaultInitializer(Initializer initializer) {
        sInitializer = initializer;
    }

    /**
     * Sets the title.
     */
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * Sets the right text.
     */
    public void setRightTitle(int resId) {
        rightView.setText(resId);
    }

    /**
     * The right text.
     */
    public TextView getRightView() {
        return rightView;
    }

    /**
     * Shows or hides the line along the bottom.
     */
    public void setLineVisible(boolean visible) {
        lineVisible = visible;
        invalidate();
    }

    /**
     * Sets the click listener.
     */
    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    private TextView addText(float weight, int textSizeSp) {
        TextView view = new TextView(getContext());
        view.setTextColor(sInitializer.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lineVisible) {
            canvas.drawRect(0, getHeight() - dp(1), getWidth(), getHeight(), linePaint);
        }
    }
}
