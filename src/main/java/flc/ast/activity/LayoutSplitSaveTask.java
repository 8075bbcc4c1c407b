/*
 * Runnable that ends a LayoutSplitActivity save. It closes the activity's dialog and shows the
 * saved-to-phone-album toast, and the activity stays open.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class LayoutSplitSaveTask implements Runnable {
    public final LayoutSplitActivity.SaveCallback owner;

    public LayoutSplitSaveTask(LayoutSplitActivity.SaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_phone_album);
    }
}
