/*
 * Runnable that ends a RepairActivity save. It closes the activity's dialog, shows the
 * saved-to-camera toast, and then opens HomeActivity.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

public class RepairSaveCameraTask implements Runnable {
    public final RepairActivity.SaveCallback owner;

    public RepairSaveCameraTask(RepairActivity.SaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_camera);
        owner.activity.startActivity(HomeActivity.class);
    }
}
