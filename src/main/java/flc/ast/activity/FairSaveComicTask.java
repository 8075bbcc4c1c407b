/*
 * Runnable that ends a save made through FairActivity.SaveCallback. It closes the activity's
 * progress dialog, shows the save-to-comic toast, and then opens HomeActivity.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

public class FairSaveComicTask implements Runnable {
    public final FairActivity.SaveCallback owner;

    public FairSaveComicTask(FairActivity.SaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_comic);
        owner.activity.startActivity(HomeActivity.class);
    }
}
