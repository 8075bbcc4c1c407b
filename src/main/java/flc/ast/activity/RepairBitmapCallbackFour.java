/*
 * ResultCallback for RepairActivity that dismisses the dialog whatever the outcome. On success
 * with a non-null Bitmap, it assigns editBitmap and then shows that same field in imageViewTouch.
 * A failure or a null bitmap leaves the current image in place.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import callback.ResultCallback;

public class RepairBitmapCallbackFour implements ResultCallback {
    public final RepairActivity.RepairListener owner;

    public RepairBitmapCallbackFour(RepairActivity.RepairListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Object data) {
        Bitmap bitmap = (Bitmap) data;
        owner.activity.dismissDialog();
        if (success && bitmap != null) {
            owner.activity.editBitmap = bitmap;
            owner.activity.mDataBinding.imageViewTouch.setImageBitmap(owner.activity.editBitmap);
        }
    }
}
