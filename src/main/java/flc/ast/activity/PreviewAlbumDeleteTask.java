package flc.ast.activity;

import android.app.Activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Sets the result to RESULT_OK before finishing, so the caller can tell that a deletion
 * happened.
 */
public class PreviewAlbumDeleteTask implements Runnable {
    public final PreviewAlbumActivity.DeleteListener.DeleteCallback owner;

    public PreviewAlbumDeleteTask(PreviewAlbumActivity.DeleteListener.DeleteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        owner.parent.activity.setResult(Activity.RESULT_OK);
        owner.parent.activity.finish();
    }
}
