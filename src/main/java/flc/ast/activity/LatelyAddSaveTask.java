/*
 * Runnable that ends a move to the privacy album from LatelyAddActivity. It closes the dialog,
 * shows the toast, leaves edit mode with cancelEdit, and then reloads the list with getData.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class LatelyAddSaveTask implements Runnable {
    public final LatelyAddActivity.PrivacyCallback owner;

    public LatelyAddSaveTask(LatelyAddActivity.PrivacyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_privacy_album);
        owner.activity.cancelEdit();
        owner.activity.getData();
    }
}
