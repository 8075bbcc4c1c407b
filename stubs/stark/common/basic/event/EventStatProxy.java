// Stand-in for stark.common.basic.event.EventStatProxy (ads and statistics) of the stark.common.basic library.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Ad and statistics events of a page; this stand-in records nothing and puts nothing in the
 * containers.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
