/*
 * Static entry points that open PosterMakeActivity with a list of file paths. The overloads
 * without a theme default to ThemeMode.NIGHT. The callback variant stores its callback in the
 * static sCallback after starting the activity.
 */
package com.valtaza.poster;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import stark.common.basic.constant.ThemeMode;

public class PosterEntry {

    public interface Callback {
        void onResult(Bitmap bitmap);
    }

    /**
     * Static and public, so one callback is shared process-wide, and each call of
     * enterPosterMakeWithCallback replaces it.
     */
    public static Callback sCallback;

    public static void enterPosterMake(Activity activity, ArrayList<String> filePathList) {
        enterPosterMake(activity, ThemeMode.NIGHT, filePathList);
    }

    public static void enterPosterMake(Activity activity, ThemeMode themeMode, ArrayList<String> filePathList) {
        PosterMakeActivity.start(activity, themeMode, filePathList);
    }

    public static void enterPosterMakeForRet(Activity activity, ArrayList<String> filePathList, @NonNull Integer requestCode) {
        enterPosterMakeForRet(activity, ThemeMode.NIGHT, filePathList, requestCode);
    }

    public static void enterPosterMakeForRet(Activity activity,
                                             ThemeMode themeMode, ArrayList<String> filePathList,
                                             @NonNull Integer requestCode) {
        // Passes the request code through to startForRet. The plain start path passes null there
        // instead.
        PosterMakeActivity.startForRet(activity, themeMode, filePathList, requestCode);
    }

    public static void enterPosterMakeWithCallback(Activity activity, ArrayList<String> filePathList, Callback callback) {
        enterPosterMakeWithCallback(activity, ThemeMode.NIGHT, filePathList, callback);
    }

    public static void enterPosterMakeWithCallback(Activity activity,
                                                   ThemeMode themeMode,
                                                   ArrayList<String> filePathList,
                                                   Callback callback) {
        PosterMakeActivity.start(activity, themeMode, filePathList);
        // It is assigned after the start call has returned.
        sCallback = callback;
    }
}
