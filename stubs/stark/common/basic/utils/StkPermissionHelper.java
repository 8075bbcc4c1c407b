// Stand-in for stark.common.basic.utils.StkPermissionHelper of the stark base library (not served by any registry).
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Runtime permission requests: onGranted runs at once when everything is held, otherwise
 * after StkPermissionActivity has asked Android for it.
 */
public class StkPermissionHelper {
    /** Pseudo permission for reading the device's pictures and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** A request for the permission (ACCESS_IMAGE_VIDEO or an android.permission name). */
    public static Builder permission(String permission) {
        return new Builder(false, ACCESS_IMAGE_VIDEO.equals(permission) ? mediaPermissions() : new String[]{permission});
    }

    /** A request for access to all files (API 30+), or for writing external storage below. */
    public static Builder reqManageExternalStoragePermission() {
        return new Builder(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return allHeld(Utils.getApp(), mediaPermissions());
    }

    static String[] mediaPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    static boolean allHeld(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static class Builder {
        /** True: the all-files-access grant (Environment.isExternalStorageManager) instead of runtime permissions. */
        final boolean manageAll;
        final String[] permissions;
        String desc;
        ACallback callback;

        Builder(boolean manageAll, String[] permissions) {
            this.manageAll = manageAll;
            this.permissions = permissions;
        }

        /** Why the app asks; shown while asking. */
        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (isGranted()) {
                callback.onGranted();
                return;
            }
            StkPermissionActivity.sPending = this;
            Context app = Utils.getApp();
            app.startActivity(new Intent(app, StkPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        boolean isGranted() {
            return manageAll ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory()) : allHeld(Utils.getApp(), permissions);
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
