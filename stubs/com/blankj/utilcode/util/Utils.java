// Stand-in for com.blankj.utilcode.util.Utils of blankj AndroidUtilCode (not served here).
package com.blankj.utilcode.util;

import android.app.Application;

/**
 * Gives the running Application to code that has no Context.
 */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
