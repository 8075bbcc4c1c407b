// Stand-in for stark.common.basic.view.container.StkEvent1Container of the stark.common.basic library.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Slot for the type-1 ad/statistics event; nothing fills it, so it shows nothing.
 */
public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
