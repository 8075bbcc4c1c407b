/*
 * Runnable that ends a restore from RecycleBinActivity. It closes the dialog, shows the
 * restored-to-phone-album toast, calls cancelEdit to leave edit mode, and then calls getData to
 * reload the bin.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class RecycleBinRestoreTask implements Runnable {
    public final RecycleBinActivity.RestoreCallback owner;

    public RecycleBinRestoreTask(RecycleBinActivity.RestoreCallback owner) {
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
