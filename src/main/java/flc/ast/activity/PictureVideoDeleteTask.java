/*
 * Runnable that ends a delete in PictureVideoActivity, which it reaches through
 * owner.parent.activity. It closes the dialog, shows the success toast, calls cancelEdit to leave
 * edit mode, and then calls getData to reload the list.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class PictureVideoDeleteTask implements Runnable {
    public final PictureVideoActivity.DeleteListener.DeleteCallback owner;

    public PictureVideoDeleteTask(PictureVideoActivity.DeleteListener.DeleteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        owner.parent.activity.cancelEdit();
        owner.parent.activity.getData();
    }
}
