/*
 * Runnable that ends a delete in RecycleBinActivity. It closes the dialog, shows the
 * delete-success toast, calls cancelEdit to leave edit mode, and then calls getData to reload the
 * bin.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class RecycleBinDeleteTask implements Runnable {
    public final RecycleBinActivity.DeleteCallback owner;

    public RecycleBinDeleteTask(RecycleBinActivity.DeleteCallback owner) {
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
