/*
 * ResultCallback for RepairActivity that closes the dialog on every result. Only a successful
 * result with a non-null Bitmap is kept: it becomes editBitmap and is shown in imageViewTouch. The
 * data argument must be a Bitmap or null.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import callback.ResultCallback;

public class RepairBitmapCallbackThree implements ResultCallback {
    public final RepairActivity.RepairListener owner;

    public RepairBitmapCallbackThree(RepairActivity.RepairListener owner) {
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
