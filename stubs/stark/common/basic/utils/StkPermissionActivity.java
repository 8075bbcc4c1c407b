// Stand-in for the permission-asking screen of the stark base library's StkPermissionHelper (not served by any registry).
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Transparent screen that asks Android for a pending StkPermissionHelper request, then runs its
 * callback (onGranted when everything is held, else onDenied) and closes.
 */
public class StkPermissionActivity extends Activity {
    static StkPermissionHelper.Builder sPending;
    private StkPermissionHelper.Builder mRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequest = sPending;
        if (mRequest == null) {
            finish();
            return;
        }
        if (savedInstanceState != null) return;
        if (!TextUtils.isEmpty(mRequest.desc)) Toast.makeText(this, mRequest.desc, Toast.LENGTH_LONG).show();
        if (mRequest.manageAll) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 1);
        } else {
            requestPermissions(mRequest.permissions, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finishWithResult();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finishWithResult();
    }

    private void finishWithResult() {
        sPending = null;
        finish();
        if (mRequest.isGranted()) {
            mRequest.callback.onGranted();
        } else {
            mRequest.callback.onDenied();
        }
    }
}
