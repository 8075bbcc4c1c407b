/*
 * Runnable that ends a restore from PrivacyAlbumActivity. It closes the dialog, shows the
 * restored-to-phone-album toast, calls cancelEdit to leave edit mode, and then calls getData to
 * reload the album.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class PrivacyAlbumRestoreTask implements Runnable {
    public final PrivacyAlbumActivity.RestoreCallback owner;

    public PrivacyAlbumRestoreTask(PrivacyAlbumActivity.RestoreCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.restore_to_phone_album);
        owner.activity.cancelEdit();
        owner.activity.getData();
    }
}
