/*
 * Runnable that ends a delete in PrivacyAlbumActivity. It closes the dialog, shows the
 * delete-success toast, calls cancelEdit to leave edit mode, and then calls getData to reload the
 * album.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class PrivacyAlbumDeleteTask implements Runnable {
    public final PrivacyAlbumActivity.DeleteCallback owner;

    public PrivacyAlbumDeleteTask(PrivacyAlbumActivity.DeleteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        owner.activity.cancelEdit();
        owner.activity.getData();
    }
}
