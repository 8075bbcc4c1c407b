// Stand-in for com.valtaza.usersysui.lib.event.UsuPageJumper (the VIP billing page) of the com.valtaza.usersysui library.
package com.valtaza.usersysui.lib.event;

import android.app.Activity;

/**
 * Opens the account pages; there is no billing service here, so goVip opens nothing.
 */
public class UsuPageJumper {

    private UsuPageJumper() {
    }

    public static void goVip(Activity activity, int type) {
    }
}
