/*
 * ResultCallback that takes a matting result for MattSplitActivity. It dismisses myTipDialog
 * whatever the outcome. It adds the result to ivStickerView only when success is true and data is
 * a non-null Bitmap. Any other non-null type in data would fail the cast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import callback.ResultCallback;

public class MattSplitBitmapCallback implements ResultCallback {
    public final MattSplitActivity.MattingCallback owner;

    public MattSplitBitmapCallback(MattSplitActivity.MattingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Object data) {
        Bitmap bitmap = (Bitmap) data;
        owner.activity.myTipDialog.dismiss();
        if (success && bitmap != null) {
            owner.activity.mDataBinding.ivStickerView.addBitmap(bitmap);
        }
    }
}
