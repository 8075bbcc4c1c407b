/*
 * Runnable that ends a delete in PreviewFileActivity. The success flag picks the delete_suc or
 * delete_def toast. The activity finishes in both cases. The Boolean is unboxed, so success must
 * not be null.
 */
package flc.ast.activity;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

public class PreviewFileDeleteTask implements Runnable {
    public final PreviewFileActivity.DeleteCallback owner;
    public final Boolean success;

    public PreviewFileDeleteTask(PreviewFileActivity.DeleteCallback owner, Boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public void run() {
        owner.activity.dismissDialog();
        ToastUtils.showShort(success.booleanValue() ? R.string.delete_suc : R.string.delete_def);
        owner.activity.finish();
    }
}
