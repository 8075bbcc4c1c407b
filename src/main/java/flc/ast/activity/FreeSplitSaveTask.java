/*
 * Runnable that ends a FreeSplitActivity save. It closes the activity's dialog and shows the
 * saved-to-phone-album toast, and the activity stays open.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class FreeSplitSaveTask implements Runnable {
    public final FreeSplitActivity.SaveCallback owner;

    public FreeSplitSaveTask(FreeSplitActivity.SaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_phone_album);
    }
}
