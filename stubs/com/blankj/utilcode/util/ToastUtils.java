// Stand-in for com.blankj.utilcode.util.ToastUtils of blankj AndroidUtilCode (not served here).
package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Short toasts.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows the string resource as a short toast.
     */
    public static void b(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
