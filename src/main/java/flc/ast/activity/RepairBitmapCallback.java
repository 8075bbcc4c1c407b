/*
 * ResultCallback for RepairActivity that dismisses the dialog whatever the outcome. When success
 * is true and data is a non-null Bitmap, it stores the bitmap in editBitmap and shows that field
 * in imageViewTouch. Data must be a Bitmap or null for the cast to hold.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import callback.ResultCallback;

public class RepairBitmapCallback implements ResultCallback {
    public final RepairActivity.RepairListener owner;

    public RepairBitmapCallback(RepairActivity.RepairListener owner) {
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
