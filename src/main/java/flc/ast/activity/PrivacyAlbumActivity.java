/*
 * Lists the image and video files in the albumHide folder under the app's internal files path and
 * lets the user select them to share, restore to public storage, or delete. getData reloads the
 * folder on each resume and switches between the list and the no-data view. It also sets
 * isHaveData, which decides whether edit mode can be entered. In edit mode the adapter's change
 * callback and the select-all button keep isAll, the select label and the count in step with each
 * item's selected flag. Each action rebuilds listSel from the selected items; delete and restore
 * then run through RxUtil and post a follow-up task 500 ms after finishing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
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
import flc.ast.databinding.ActivityPrivacyAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.MediaItemConverter;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class PrivacyAlbumActivity extends BaseAc<ActivityPrivacyAlbumBinding> {
    /**
     * Created once in initView; getData replaces its list, and every selection pass walks its
     * getValidData() beans and their items.
     */
    private PictureAdapter albumAdapter;
    /**
     * Set only by getData's result; while false, the edit button does nothing.
     */
    private boolean isHaveData = false;
    /**
     * Decides what a tap on an item means: true updates the selection count, false opens the
     * preview.
     */
    private boolean isEdit = false;
    /**
     * Mirrors whether every item is selected, and chooses which label the select-all button shows.
     */
    private boolean isAll = false;
    /**
     * Filled by onClickCallback and read by shareFile, deleteFile and restoreFile. It holds uri
     * strings for sharing and file paths for restore and delete.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Number of files found by the last non-empty load. After select-all it is shown as the
     * selected count, so it is assumed to match the number of items.
     */
    private int allNUm = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_album;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than once at creation rebuilds the list every time the screen
        // comes back to the foreground.
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.tvPrivacyAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the listener for these five views; the id branches in
        // onClickCallback match them, while Back keeps its own listener that only finishes.
        mDataBinding.tvPrivacyAlbumEdit.setOnClickListener(this);
        mDataBinding.tvPrivacyAlbumAll.setOnClickListener(this);
        mDataBinding.tvPrivacyAlbumDel.setOnClickListener(this);
        mDataBinding.tvPrivacyAlbumRestore.setOnClickListener(this);
        mDataBinding.tvPrivacyAlbumShare.setOnClickListener(this);
        mDataBinding.rvPrivacyAlbumList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        albumAdapter = new PictureAdapter();
        mDataBinding.rvPrivacyAlbumList.setAdapter(albumAdapter);
        // Recounts on every change instead of adjusting a running total. With three items and two
        // selected, checkNum ends at 2, isAll ends false and the label reads all_sel. The label
        // only flips to all_no_sel when no item is unselected.
        albumAdapter.onPictureChangeListener = new PictureAdapter.OnPictureChangeListener() {
            @Override
            public void onPictureChanged(String filePath, String fileName) {
                if (isEdit) {
                    isAll = true;
                    mDataBinding.tvPrivacyAlbumAll.setText(R.string.all_no_sel);
                    List<MyPictureBean> list = albumAdapter.getValidData();
                    int checkNum = 0;
                    for (MyPictureBean pictureBean : list) {
                        for (MyPictureItemBean item : pictureBean.items) {
                            if (item.selected) checkNum++;
                            if (!item.selected) {
                                isAll = false;
                                mDataBinding.tvPrivacyAlbumAll.setText(R.string.all_sel);
                            }
                        }
                    }
                    mDataBinding.tvPrivacyAlbumNum.setText(String.format(getString(R.string.picture_video_num3), checkNum + ""));
                } else {
                    // The path travels through a static field rather than an Intent extra, so it
                    // must be assigned before the activity is started.
                    PreviewFileActivity.filePath = filePath;
                    startActivity(PreviewFileActivity.class);
                }
            }
        };
    }

    @Override
    public void initData() {
        // Shows a zero count until any selection is made; the count view itself only becomes
        // visible in edit mode.
        mDataBinding.tvPrivacyAlbumNum.setText(String.format(getString(R.string.picture_video_num3), "0"));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        int toastMsg;
        if (id == R.id.tvPrivacyAlbumEdit) {
            // With an empty folder, edit mode cannot be entered, so the action bar never appears
            // over the no-data view.
            if (!isHaveData) return;
            if (isEdit) {
                cancelEdit();
            } else {
                isEdit = true;
                mDataBinding.tvPrivacyAlbumBack.setVisibility(View.GONE);
                mDataBinding.tvPrivacyAlbumNum.setVisibility(View.VISIBLE);
                mDataBinding.llPrivacyAlbumView.setVisibility(View.VISIBLE);
                mDataBinding.tvPrivacyAlbumEdit.setText(R.string.cancel_text);
                albumAdapter.checkable = true;
                albumAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tvPrivacyAlbumAll) {
            // Sets every item to the new state rather than inverting each one. With allNUm 5, the
            // count reads 5 after selecting all and 0 after clearing.
            isAll = !isAll;
            List<MyPictureBean> list = albumAdapter.getValidData();
            for (MyPictureBean pictureBean : list) {
                for (MyPictureItemBean item : pictureBean.items) {
                    item.selected = isAll;
                }
            }
            albumAdapter.notifyDataSetChanged();
            mDataBinding.tvPrivacyAlbumAll.setText(isAll ? R.string.all_no_sel : R.string.all_sel);
            mDataBinding.tvPrivacyAlbumNum.setText(String.format(getString(R.string.picture_video_num3), isAll ? allNUm + "" : "0"));
        } else if (id == R.id.tvPrivacyAlbumShare) {
            // Cleared first so entries from an earlier action do not leak into this one.
            listSel.clear();
            List<MyPictureBean> list = albumAdapter.getValidData();
            for (MyPictureBean pictureBean : list) {
                for (MyPictureItemBean item : pictureBean.items) {
                    // Sharing collects each item's uri (held in fileName), while restore and
                    // delete collect full paths.
                    if (item.selected) listSel.add(item.fileName);
                }
            }
            if (listSel.size() == 0) {
                toastMsg = R.string.please_sel_share_file;
            } else {
                shareFile();
                return;
            }
            // Reached only when nothing was selected, the one path that assigns toastMsg before it
            // is read.
            ToastUtils.showShort(toastMsg);
        } else if (id == R.id.tvPrivacyAlbumRestore) {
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
            ToastUtils.showShort(toastMsg);
        } else if (id == R.id.tvPrivacyAlbumDel) {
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
                // Return values of the deletes are ignored; the empty string emitted afterwards
                // only signals that the loop finished.
                for (String path : listSel) FileUtils.delete(path);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // new Handler() binds to the looper of the calling thread. The task receives this
                // callback, through which it reaches the activity via the activity field.
                new Handler().postDelayed(new PrivacyAlbumDeleteTask(this), 500);
            }
        });
    }

    /**
     * Delete callback; PrivacyAlbumDeleteTask reads its activity.
     */
    abstract class DeleteCallback implements RxUtil.Callback<String> {
        final PrivacyAlbumActivity activity = PrivacyAlbumActivity.this;
    }

    /**
     * 恢复文件
     */
    private void restoreFile() {
        // The same dialog pattern as delete, with the restore text; the posted task follows once
        // copying and removal finish.
        showDialog(getString(R.string.restore_ing));
        RxUtil.create(new RestoreCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // All files are copied out before any are deleted, and only a file whose public
                // copy was written is removed.
                List<String> copied = new ArrayList<>();
                for (String path : listSel) {
                    // ImageUtils.isImage picks the image copy; anything else, whatever its type,
                    // goes through the video copy.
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
                // Posted with the same 500 ms delay as the delete task, and likewise given the
                // callback rather than the activity.
                new Handler().postDelayed(new PrivacyAlbumRestoreTask(this), 500);
            }
        });
    }

    /**
     * Restore callback; PrivacyAlbumRestoreTask reads its activity.
     */
    abstract class RestoreCallback implements RxUtil.Callback<String> {
        final PrivacyAlbumActivity activity = PrivacyAlbumActivity.this;
    }

    /**
     * 取消编辑
     */
    final void cancelEdit() {
        // Undoes the edit branch of onClickCallback: clears every item's selected flag, so the
        // next edit session starts with nothing chosen, then restores the browse-mode views and
        // labels.
        isAll = false;
        List<MyPictureBean> list = albumAdapter.getValidData();
        for (MyPictureBean pictureBean : list) {
            for (MyPictureItemBean item : pictureBean.items) {
                item.selected = false;
            }
        }
        mDataBinding.tvPrivacyAlbumAll.setText(R.string.all_sel);
        mDataBinding.tvPrivacyAlbumNum.setText(String.format(getString(R.string.picture_video_num3), "0"));
        isEdit = false;
        mDataBinding.tvPrivacyAlbumBack.setVisibility(View.VISIBLE);
        mDataBinding.tvPrivacyAlbumNum.setVisibility(View.GONE);
        mDataBinding.llPrivacyAlbumView.setVisibility(View.GONE);
        mDataBinding.tvPrivacyAlbumEdit.setText(R.string.select_text);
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
                // The result is used without a null check, so listFilesInDir is expected to return
                // a list even when the folder is missing or empty.
                List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/albumHide");
                if (fileList.size() > 0) {
                    // Updated only when files exist, so an empty load leaves the previous count in
                    // place.
                    allNUm = fileList.size();
                    list.addAll(MediaItemConverter.convert(fileList));
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyPictureBean> list) {
                // An empty or null list hides the RecyclerView and shows the no-data text without
                // touching the adapter's existing list.
                if (list != null && list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.rvPrivacyAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.tvPrivacyAlbumNoData.setVisibility(View.GONE);
                    isHaveData = true;
                } else {
                    mDataBinding.rvPrivacyAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvPrivacyAlbumNoData.setVisibility(View.VISIBLE);
                    isHaveData = false;
                }
            }
        });
    }

    private void shareFile() {
        ArrayList<Uri> shareFiles = new ArrayList<>();
        // Each entry is the item's content uri string, and the Uris are sent together through a
        // single chooser.
        for (String path : listSel) shareFiles.add(Uri.parse(path));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFiles);
        // A wildcard type lets receiving apps accept a mix of images and videos in one send.
        shareIntent.setType("*/*");
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
