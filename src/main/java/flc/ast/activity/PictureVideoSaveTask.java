/*
 * Runnable that ends a move to the privacy album in PictureVideoActivity, which it reaches through
 * owner.parent.activity. It closes the dialog, shows the toast, leaves edit mode with cancelEdit,
 * and then reloads the list with getData.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class PictureVideoSaveTask implements Runnable {
    public final PictureVideoActivity.PrivacyListener.PrivacyCallback owner;

    public PictureVideoSaveTask(PictureVideoActivity.PrivacyListener.PrivacyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_privacy_album);
        owner.parent.activity.cancelEdit();
        owner.parent.activity.getData();
    }
}
