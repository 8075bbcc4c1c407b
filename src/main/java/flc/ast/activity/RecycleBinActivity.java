/*
 * Lists the image and video files held in the recycleBin folder under the app's internal files
 * path and lets the user restore selected ones to public storage or delete them for good. getData
 * reloads the folder on each resume, shows either the list or the no-data view, and sets
 * isHaveData to decide whether edit mode can start. In edit mode, each item change and the
 * select-all toggle keep isAll, the label and the count consistent with the items' selected flags.
 * Restore and delete first collect the selected paths into listSel, run through RxUtil, and finish
 * by posting a task after 500 ms.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyPictureBean;
import flc.ast.bean.MyPictureItemBean;
import flc.ast.databinding.ActivityRecycleBinBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.MediaItemConverter;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class RecycleBinActivity extends BaseAc<ActivityRecycleBinBinding> {
    /**
     * Built once in initView; getData swaps its contents and every selection loop reads its
     * getValidData() beans.
     */
    private PictureAdapter albumAdapter;
    /**
     * True only after a load found files; otherwise the edit button is ignored.
     */
    private boolean isHaveData = false;
    private boolean isEdit = false;
    private boolean isAll = false;
    /**
     * Rebuilt by each action branch of onClickCallback and read by deleteFile and restoreFile; it
     * holds file paths.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * File count from the most recent non-empty load, shown as the selection count when everything
     * is selected.
     */
    private int allNUm = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_recycle_bin;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen resumes, so the list is rebuilt after returning from another
        // screen.
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.tvRecycleBinBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These four views send their clicks to this activity; only Back has a separate listener,
        // which just finishes.
        mDataBinding.tvRecycleBinEdit.setOnClickListener(this);
        mDataBinding.tvRecycleBinAll.setOnClickListener(this);
        mDataBinding.tvRecycleBinDel.setOnClickListener(this);
        mDataBinding.tvRecycleBinRestore.setOnClickListener(this);
        mDataBinding.rvRecycleBinList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        albumAdapter = new PictureAdapter();
        mDataBinding.rvRecycleBinList.setAdapter(albumAdapter);
        // In edit mode a tap triggers a full recount. For example, with four items all selected,
        // checkNum is 4 and isAll stays true, so the label keeps all_no_sel. If any one item is
        // unselected, isAll becomes false and the label becomes all_sel.
        albumAdapter.onPictureChangeListener = new PictureAdapter.OnPictureChangeListener() {
            @Override
            public void onPictureChanged(String filePath, String fileName) {
                if (isEdit) {
                    isAll = true;
                    mDataBinding.tvRecycleBinAll.setText(R.string.all_no_sel);
                    List<MyPictureBean> list = albumAdapter.getValidData();
                    int checkNum = 0;
                    for (MyPictureBean pictureBean : list) {
                        for (MyPictureItemBean item : pictureBean.items) {
                            if (item.selected) checkNum++;
                            if (!item.selected) {
                                isAll = false;
                                mDataBinding.tvRecycleBinAll.setText(R.string.all_sel);
                            }
                        }
                    }
                    mDataBinding.tvRecycleBinNum.setText(String.format(getString(R.string.picture_video_num3), checkNum + ""));
                } else {
                    // The preview gets its path from this static field, which is why it is set
                    // before startActivity.
                    PreviewFileActivity.filePath = filePath;
                    startActivity(PreviewFileActivity.class);
                }
            }
        };
    }

    @Override
    public void initData() {
        mDataBinding.tvRecycleBinNum.setText(String.format(getString(R.string.picture_video_num3), "0"));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        int toastMsg;
        if (id == R.id.tvRecycleBinEdit) {
            // Without data there is nothing to select, so the edit toggle is ignored.
            if (!isHaveData) return;
            if (isEdit) {
                cancelEdit();
            } else {
                isEdit = true;
                mDataBinding.tvRecycleBinBack.setVisibility(View.GONE);
                mDataBinding.tvRecycleBinNum.setVisibility(View.VISIBLE);
                mDataBinding.llRecycleBinView.setVisibility(View.VISIBLE);
                mDataBinding.tvRecycleBinEdit.setText(R.string.cancel_text);
                albumAdapter.checkable = true;
                albumAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tvRecycleBinAll) {
            // All items take the new value together. With allNUm 7, the count shows 7 after
            // select-all and 0 after clearing.
            isAll = !isAll;
            List<MyPictureBean> list = albumAdapter.getValidData();
            for (MyPictureBean pictureBean : list) {
                for (MyPictureItemBean item : pictureBean.items) {
                    item.selected = isAll;
                }
            }
            albumAdapter.notifyDataSetChanged();
            mDataBinding.tvRecycleBinAll.setText(isAll ? R.string.all_no_sel : R.string.all_sel);
            mDataBinding.tvRecycleBinNum.setText(String.format(getString(R.string.picture_video_num3), isAll ? allNUm + "" : "0"));
        } else if (id == R.id.tvRecycleBinRestore) {
            // Starting from an empty list keeps paths from an earlier action out of this one.
            listSel.clear();
            List<MyPictureBean> list = albumAdapter.getValidData();
            for (MyPictureBean pictureBean : list) {
                for (MyPictureItemBean item : pictureBean.items) {
                    if (item.selected) listSel.add(item.getPath());
                }
            }
            if (listSel.size() == 0) {
                toastMsg = R.string.please_sel_restore_file;
            } else {
                restoreFile();
                return;
            }
            // Only the empty-selection path reaches this toast, and it is the only path that sets
            // toastMsg.
            ToastUtils.showShort(toastMsg);

        } else if (id == R.id.tvRecycleBinDel) {
            listSel.clear();
            List<MyPictureBean> list = albumAdapter.getValidData();
            for (MyPictureBean pictureBean : list) {
                for (MyPictureItemBean item : pictureBean.items) {
                    if (item.selected) listSel.add(item.getPath());
                }
            }
            if (listSel.size() == 0) {
                toastMsg = R.string.please_sel_delete_file;
            } else {
                deleteFile();
                return;
            }
            ToastUtils.showShort(toastMsg);
        }
    }

    /**
     * 删除文件
     */
    private void deleteFile() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new DeleteCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Deletes are attempted for each path, and their results are not checked. The
                // emitted empty string only marks the end of the loop.
                for (String path : listSel) FileUtils.delete(path);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // The Handler is tied to the looper of the thread running accept. The delayed task
                // gets this callback and reaches the activity through its activity field.
                new Handler().postDelayed(new RecycleBinDeleteTask(this), 500);
            }
        });
    }

    /**
     * Delete callback; RecycleBinDeleteTask reads its activity.
     */
    abstract class DeleteCallback implements RxUtil.Callback<String> {
        final RecycleBinActivity activity = RecycleBinActivity.this;
    }

    /**
     * 恢复文件
     */
    private void restoreFile() {
        // Shows the restore dialog before copying starts; the task posted from accept follows once
        // copying and removal are done.
        showDialog(getString(R.string.restore_ing));
        RxUtil.create(new RestoreCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Every file is copied to public storage, as an image or else as a video, before
                // the second loop deletes the originals whose copy was written.
                List<String> copied = new ArrayList<>();
                for (String path : listSel) {
                    // Files that ImageUtils does not treat as images are all copied as videos.
                    if (ImageUtils.isImage(path)) {
                        if (FileP2pUtil.copyPrivateImgToPublic(mContext, path)) copied.add(path);
                    } else {
                        if (FileP2pUtil.copyPrivateVideoToPublic(mContext, path)) copied.add(path);
                    }
                }
                for (String path : copied) FileUtils.delete(path);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new RecycleBinRestoreTask(this), 500);
            }
        });
    }

    /**
     * Restore callback; RecycleBinRestoreTask reads its activity.
     */
    abstract class RestoreCallback implements RxUtil.Callback<String> {
        final RecycleBinActivity activity = RecycleBinActivity.this;
    }

    /**
     * 取消编辑
     */
    final void cancelEdit() {
        // Reverses the edit branch: unselects every item, resets the label and count to zero,
        // hides the action views and turns off the adapter's checkable mode.
        isAll = false;
        List<MyPictureBean> list = albumAdapter.getValidData();
        for (MyPictureBean pictureBean : list) {
            for (MyPictureItemBean item : pictureBean.items) {
                item.selected = false;
            }
        }
        mDataBinding.tvRecycleBinAll.setText(R.string.all_sel);
        mDataBinding.tvRecycleBinNum.setText(String.format(getString(R.string.picture_video_num3), "0"));
        isEdit = false;
        mDataBinding.tvRecycleBinBack.setVisibility(View.VISIBLE);
        mDataBinding.tvRecycleBinNum.setVisibility(View.GONE);
        mDataBinding.llRecycleBinView.setVisibility(View.GONE);
        mDataBinding.tvRecycleBinEdit.setText(R.string.select_text);
        albumAdapter.checkable = false;
        albumAdapter.notifyDataSetChanged();
    }

    /**
     * 获取文件
     */
    final void getData() {
        RxUtil.create(new RxUtil.Callback<List<MyPictureBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyPictureBean>> emitter) {
                List<MyPictureBean> list = new ArrayList<>();
                // No null check follows, so listFilesInDir is relied on to return a list even for
                // an empty or missing folder.
                List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/recycleBin");
                if (fileList.size() > 0) {
                    // Left unchanged when the folder is empty, so it keeps the previous load's
                    // count.
                    allNUm = fileList.size();
                    list.addAll(MediaItemConverter.convert(fileList));
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyPictureBean> list) {
                // A null or empty result shows the no-data text and leaves the adapter's old list
                // untouched.
                if (list != null && list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.rvRecycleBinList.setVisibility(View.VISIBLE);
                    mDataBinding.tvRecycleBinNoData.setVisibility(View.GONE);
                    isHaveData = true;
                } else {
                    mDataBinding.rvRecycleBinList.setVisibility(View.GONE);
                    mDataBinding.tvRecycleBinNoData.setVisibility(View.VISIBLE);
                    isHaveData = false;
                }
            }
        });
    }
}
