/*
 * ResultCallback for RepairActivity that always dismisses the dialog first. Only when success is
 * true and data is a non-null Bitmap does it replace editBitmap and show it in imageViewTouch. A
 * failed result leaves both the field and the view unchanged.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import callback.ResultCallback;

public class RepairBitmapCallbackFive implements ResultCallback {
    public final RepairActivity.RepairListener owner;

    public RepairBitmapCallbackFive(RepairActivity.RepairListener owner) {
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
