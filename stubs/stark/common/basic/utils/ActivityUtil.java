// Stand-in for stark.common.basic.utils.ActivityUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Starting activities.
 */
public class ActivityUtil {

    /** Starts cls with the extras; for a result when requestCode is set and context is an Activity. */
    public static void startActivityForRet(Context context, Class<?> cls, Bundle extras, @Nullable Integer requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(extras);
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
