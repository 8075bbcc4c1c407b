/*
 * Runnable that ends a MusicAlbumActivity save. It reaches the activity through two levels,
 * owner.parent.activity, then closes its dialog, shows the save-to-comic toast and opens
 * HomeActivity.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

public class MusicAlbumSaveTask implements Runnable {
    public final MusicAlbumActivity.SaveListener.SaveCallback owner;

    public MusicAlbumSaveTask(MusicAlbumActivity.SaveListener.SaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_comic);
        owner.parent.activity.startActivity(HomeActivity.class);
    }
}
