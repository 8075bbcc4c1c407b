/*
 * Lists the files in the app's internal "latelyAdd" folder, reloading them on every resume, and
 * lets the user select items and then delete, share or move them to a hidden folder. getData scans
 * the folder in the background, turns the files into grouped beans through MediaItemConverter and
 * hands them to the adapter. The selection state lives only in each item's selected flag, and
 * every button handler scans the adapter's groups for it. isEdit decides whether tapping an item
 * updates the selection count or opens a preview. Delete and hide do their file work off the main
 * thread, then post a task 500 ms later that receives the callback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyPictureBean;
import flc.ast.bean.MyPictureItemBean;
import flc.ast.databinding.ActivityLatelyAddBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.MediaItemConverter;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class LatelyAddActivity extends BaseAc<ActivityLatelyAddBinding> {

    //初始化是否有数据
    private boolean isHaveData = false;
    //是否处于编辑状态
    private boolean isEdit = false;
    //是否全部选中
    private boolean isAll = false;
    /**
     * Paths of the selected items. Each delete, share or hide click rebuilds it from scratch
     * before the action runs, and the background work in deleteFile and hideFile reads it.
     */
    private List<String> listSel = new ArrayList<>();
    //全部文件数
    private int allNUm = 0;
    /**
     * Created in initView, so getData and every handler depend on initView having run first.
     */
    private PictureAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_lately_add;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the list in step with files added or removed while
        // another screen was in front.
        getData();
    }

    @Override
    public void initData() {
        mDataBinding.tvLatelyAddNum.setText(String.format(getString(R.string.picture_video_num3), "0"));
    }

    @Override
    public void initView() {
        mDataBinding.tvLatelyAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These buttons use the activity as their listener, and onClickCallback tells them apart
        // by view id.
        mDataBinding.tvLatelyAddEdit.setOnClickListener(this);
        mDataBinding.tvLatelyAddAll.setOnClickListener(this);
        mDataBinding.tvLatelyAddDel.setOnClickListener(this);
        mDataBinding.tvLatelyAddHide.setOnClickListener(this);
        mDataBinding.tvLatelyAddShare.setOnClickListener(this);

        mDataBinding.rvLatelyAddList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        albumAdapter = new PictureAdapter();
        mDataBinding.rvLatelyAddList.setAdapter(albumAdapter);
        albumAdapter.onPictureChangeListener = new PictureAdapter.OnPictureChangeListener() {
            @Override
            public void onPictureChanged(String filePath, String title) {
                // In edit mode a tap counts the selected items across all groups. isAll starts
                // true and any unselected item clears it. For example, with 3 items of which 2 are
                // selected, num is 2, isAll ends false and the button offers select-all again.
                if (isEdit) {
                    isAll = true;
                    mDataBinding.tvLatelyAddAll.setText(R.string.all_no_sel);
                    int num = 0;
                    for (MyPictureBean myPictureBean : albumAdapter.getValidData()) {
                        for (MyPictureItemBean myPictureItemBean : myPictureBean.items) {
                            if (myPictureItemBean.selected) {
                                num += 1;
                            }
                            if (!myPictureItemBean.selected) {
                                isAll = false;
                                mDataBinding.tvLatelyAddAll.setText(R.string.all_sel);
                            }
                        }
                    }
                    mDataBinding.tvLatelyAddNum.setText(String.format(getString(R.string.picture_video_num3), num + ""));
                } else {
                    // The preview screen takes its file through a static field, so the field must
                    // be set before the activity starts.
                    PreviewFileActivity.filePath = filePath;
                    startActivity(PreviewFileActivity.class);
                }
            }
        };
    }

    @Override
    public void onClickCallback(View v) {
        int position = v.getId();
        if (position == R.id.tvLatelyAddEdit) {
            // Edit mode can't be entered until getData has found at least one file.
            if (!isHaveData) {
                return;
            }
            if (isEdit) {
                cancelEdit();
            } else {
                isEdit = true;
                mDataBinding.tvLatelyAddBack.setVisibility(View.GONE);
                mDataBinding.tvLatelyAddNum.setVisibility(View.VISIBLE);
                mDataBinding.llLatelyAddView.setVisibility(View.VISIBLE);
                mDataBinding.tvLatelyAddEdit.setText(R.string.cancel_text);
                albumAdapter.checkable = true;
                albumAdapter.notifyDataSetChanged();
            }
        } else if (position == R.id.tvLatelyAddAll) {
            // Applies the toggled value to every item in every group. The count then shows allNUm,
            // the number of files found by the last non-empty scan, or 0 when everything is
            // cleared.
            isAll = !isAll;

            for (MyPictureBean myPictureBean : albumAdapter.getValidData()) {
                for (MyPictureItemBean myPictureItemBean : myPictureBean.items) {
                    myPictureItemBean.selected = isAll;
                }
            }
            albumAdapter.notifyDataSetChanged();
            mDataBinding.tvLatelyAddAll.setText(isAll ? R.string.all_no_sel : R.string.all_sel);
            mDataBinding.tvLatelyAddNum.setText(String.format(getString(R.string.picture_video_num3), isAll ? allNUm + "" : "0"));
        } else if (position == R.id.tvLatelyAddDel) {
            // Nothing is deleted when no item is selected; the user gets a toast instead. The
            // share and hide branches below follow the same collect-then-check pattern.
            listSel.clear();
            for (MyPictureBean myPictureBean : albumAdapter.getValidData()) {
                for (MyPictureItemBean myPictureItemBean : myPictureBean.items) {
                    if (myPictureItemBean.selected) {
                        listSel.add(myPictureItemBean.getPath());
                    }
                }
            }
            if (listSel.size() == 0) {
                ToastUtils.showShort(R.string.please_sel_delete_file);
                return;
            }
            deleteFile();
        } else if (position == R.id.tvLatelyAddShare) {
            listSel.clear();
            for (MyPictureBean myPictureBean : albumAdapter.getValidData()) {
                for (MyPictureItemBean myPictureItemBean : myPictureBean.items) {
                    if (myPictureItemBean.selected) {
                        listSel.add(myPictureItemBean.getPath());
                    }
                }
            }
            if (listSel.size() == 0) {
                ToastUtils.showShort(R.string.please_sel_share_file);
                return;
            }
            shareFile();
        } else if (position == R.id.tvLatelyAddHide) {
            listSel.clear();
            for (MyPictureBean myPictureBean : albumAdapter.getValidData()) {
                for (MyPictureItemBean myPictureItemBean : myPictureBean.items) {
                    if (myPictureItemBean.selected) {
                        listSel.add(myPictureItemBean.getPath());
                    }
                }
            }
            if (listSel.size() == 0) {
                ToastUtils.showShort(R.string.please_sel_hide_file);
                return;
            }
            hideFile();
        }
    }

    /**
     * Leaves edit mode. It clears every item's selected flag along with isAll, so a later edit
     * session starts with nothing selected, and it restores the normal header and the
     * non-checkable adapter.
     */
    final void cancelEdit() {
        isAll = false;
        for (MyPictureBean myPictureBean : albumAdapter.getValidData()) {
            for (MyPictureItemBean myPictureItemBean : myPictureBean.items) {
                myPictureItemBean.selected = false;
            }
        }
        mDataBinding.tvLatelyAddAll.setText(R.string.all_sel);
        mDataBinding.tvLatelyAddNum.setText(String.format(getString(R.string.picture_video_num3), "0"));
        isEdit = false;
        mDataBinding.tvLatelyAddBack.setVisibility(View.VISIBLE);
        mDataBinding.tvLatelyAddNum.setVisibility(View.GONE);
        mDataBinding.llLatelyAddView.setVisibility(View.GONE);
        mDataBinding.tvLatelyAddEdit.setText(R.string.select_text);
        albumAdapter.checkable = false;
        albumAdapter.notifyDataSetChanged();
    }

    final void getData() {
        RxUtil.create(new RxUtil.Callback<List<MyPictureBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyPictureBean>> emitter) {
                List<MyPictureBean> list = new ArrayList<>();
                // The folder name matches the one LayoutSplitActivity saves stitched images into.
                List<File> imgPaths = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/latelyAdd");
                if (imgPaths.size() > 0) {
                    // Updated only when files exist; it feeds the count shown after select-all.
                    allNUm = imgPaths.size();
                    list.addAll(MediaItemConverter.convert(imgPaths));
                }
                // An empty list is still emitted, so accept can switch to the no-data view and
                // clear isHaveData.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyPictureBean> list) {
                // Either branch sets isHaveData, which gates the edit button.
                if (null != list && list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.rvLatelyAddList.setVisibility(View.VISIBLE);
                    mDataBinding.tvLatelyAddNoData.setVisibility(View.GONE);
                    isHaveData = true;
                } else {
                    mDataBinding.rvLatelyAddList.setVisibility(View.GONE);
                    mDataBinding.tvLatelyAddNoData.setVisibility(View.VISIBLE);
                    isHaveData = false;
                }
            }
        });
    }

    private void hideFile() {
        showDialog(getString(R.string.hide_ing));
        RxUtil.create(new PrivacyCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                //保存在/albumHide中
                List<String> copied = new ArrayList<>();
                for (String str : listSel) {
                    // Each file is copied into "/albumHide" under its own file name. Only paths
                    // whose copy succeeded are recorded, so a failed copy leaves the original in
                    // place.
                    if (FileUtils.copy(str, FileUtil.generateFilePath("/albumHide", FileUtils.getFileName(str)))) copied.add(str);
                }
                //删除原文件
                for (String str : copied) {
                    FileUtils.delete(str);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // The callback itself is passed to the task, which reaches the activity through
                // PrivacyCallback's activity field.
                new Handler().postDelayed(new LatelyAddSaveTask(this), 500);
            }
        });
    }

    private void deleteFile() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new DeleteCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                //删除原文件
                for (String str : listSel) {
                    // Deletes every selected path; the task posted below runs 500 ms after this
                    // loop ends.
                    FileUtils.delete(str);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new LatelyDeleteTask(this), 500);
            }
        });
    }

    /**
     * Hide callback; LatelyAddSaveTask reads its activity.
     */
    abstract class PrivacyCallback implements RxUtil.Callback<String> {
        /**
         * Captures the enclosing activity, so the task has a direct reference to it.
         */
        final LatelyAddActivity activity = LatelyAddActivity.this;
    }

    /**
     * Delete callback; LatelyDeleteTask reads its activity.
     */
    abstract class DeleteCallback implements RxUtil.Callback<String> {
        /**
         * Holds the enclosing activity in the same way for the delete task.
         */
        final LatelyAddActivity activity = LatelyAddActivity.this;
    }

    private void shareFile() {
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (String str : listSel) {
            imageUris.add(UriUtil.path2Uri(mContext, str));
        }

        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);//多个文件分享
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("*/*");//此处可发送多种文件
        startActivity(Intent.createChooser(intent, "Share"));
    }
}
