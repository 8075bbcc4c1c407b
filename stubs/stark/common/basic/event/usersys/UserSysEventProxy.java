// Stand-in for stark.common.basic.event.usersys.UserSysEventProxy (sign-in service) of the stark.common.basic library.
package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * Entry to the sign-in service; there is none here, so nothing opens and nobody gets signed in.
 */
public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void goUserCenter(Activity activity) {
    }
}
