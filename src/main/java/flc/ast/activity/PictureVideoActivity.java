/*
 * Lists the device's pictures or videos, chosen by the static isPicture flag, and lets the user
 * preview one item or select several to delete, hide or share. initData requests media access, and
 * getData scans and converts the media in the background before filling PictureAdapter or showing
 * the empty view. The adapter's change listener either recounts selections in edit mode or opens
 * PreviewAlbumActivity, whose OK result triggers a rescan. Delete and hide gather the selected
 * items into listSel, request storage management access, copy each file into a separate folder and
 * remove the copied items from the media store. A delayed task then takes over.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import media.MediaItemConverter;
import flc.ast.BaseAc;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyPictureBean;
import flc.ast.bean.MyPictureItemBean;
import flc.ast.bean.MySelectBean;
import flc.ast.databinding.ActivityPictureVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.ImageScanner;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureVideoActivity extends BaseAc<ActivityPictureVideoBinding> {

    /**
     * Set by the caller before starting this activity; it picks the title, the count text and the
     * scan type, and because it is static it carries over to later instances.
     */
    public static boolean isPicture;

    private PictureAdapter albumAdapter;
    /**
     * Whether the last scan found any items; edit mode cannot be entered without data.
     */
    private boolean isHaveData = false;
    private boolean isEdit = false;
    private boolean isAll = false;
    /**
     * Selected items, rebuilt by each delete, hide or share click and read by the matching worker
     * method.
     */
    private List<MySelectBean> listSel = new ArrayList<>();
    /**
     * Format string with one placeholder, filled with the selected count as a string; loaded in
     * initData for pictures or videos.
     */
    private String numText = "";
    /**
     * Item count from the scan, shown as the count when everything is selected.
     */
    private int allNUm = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_video;
    }

    @Override
    public void initView() {
        mDataBinding.tvPictureVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvPictureVideoEdit.setOnClickListener(this);
        mDataBinding.tvPictureVideoAll.setOnClickListener(this);
        mDataBinding.tvPictureVideoDel.setOnClickListener(this);
        mDataBinding.tvPictureVideoHide.setOnClickListener(this);
        mDataBinding.tvPictureVideoShare.setOnClickListener(this);
        mDataBinding.rvPictureVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        albumAdapter = new PictureAdapter();
        mDataBinding.rvPictureVideo.setAdapter(albumAdapter);
        albumAdapter.onPictureChangeListener = new PictureAdapter.OnPictureChangeListener() {
            @Override
            public void onPictureChanged(String filePath, String fileUri) {
                // Assumes everything is selected and drops to false at the first unselected item;
                // with 2 of 3 selected it shows 2 and the select-all label, and with 3 of 3 it
                // shows 3 and the deselect label.
                if (isEdit) {
                    // Recount the selection and keep the select-all label in sync
                    isAll = true;
                    mDataBinding.tvPictureVideoAll.setText(R.string.all_no_sel);
                    int num = 0;
                    List<MyPictureBean> list = albumAdapter.getValidData();
                    for (MyPictureBean pictureBean : list) {
                        for (MyPictureItemBean pictureItemBean : pictureBean.items) {
                            if (pictureItemBean.selected) {
                                num += 1;
                            }

                            if (!pictureItemBean.selected) {
                                isAll = false;
                                mDataBinding.tvPictureVideoAll.setText(R.string.all_sel);
                            }
                        }
                    }
                    mDataBinding.tvPictureVideoNum.setText(String.format(numText, num + ""));
                } else {
                    // The preview reads its target from these static fields, so they are set
                    // before the intent starts; request code 1001 ties the result to the rescan in
                    // onActivityResult.
                    PreviewAlbumActivity.filePath = filePath;
                    PreviewAlbumActivity.fileUri = fileUri;
                    Intent intent = new Intent(mContext, PreviewAlbumActivity.class);
                    startActivityForResult(intent, 1001);
                }
            }
        };
    }

    @Override
    public void initData() {
        mDataBinding.tvPictureVideoBack.setText(getString(isPicture ? R.string.my_album_subtitle1 : R.string.my_album_subtitle2));
        numText = getString(isPicture ? R.string.picture_video_num1 : R.string.picture_video_num2);
        mDataBinding.tvPictureVideoNum.setText(String.format(numText, "0"));
        // Data is loaded only from the grant callback, so nothing is listed if access is refused.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_album_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    final void getData() {
        // doBackground scans and emits one list, then accept applies it to the adapter and
        // switches between the list and the empty view.
        RxUtil.create(new RxUtil.Callback<List<MyPictureBean>>() {
            @Override
            public void accept(List<MyPictureBean> list) {
                if (list != null && list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.rvPictureVideo.setVisibility(View.VISIBLE);
                    mDataBinding.tvPictureVideoNoData.setVisibility(View.GONE);
                    isHaveData = true;
                } else {
                    mDataBinding.rvPictureVideo.setVisibility(View.GONE);
                    mDataBinding.tvPictureVideoNoData.setVisibility(View.VISIBLE);
                    isHaveData = false;
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MyPictureBean>> emitter) {
                List<MyPictureBean> items = new ArrayList<>();
                // 1 loads pictures, 2 loads videos
                List Images = ImageScanner.scan(mContext, isPicture ? 1 : 2);
                if (Images.size() > 0) {
                    // Kept for the select-all count; an empty scan leaves it unchanged.
                    allNUm = Images.size();
                    items.addAll(MediaItemConverter.convert(Images));
                }
                emitter.onNext(items);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPictureVideoAll:
                // Sets every item to the same state and takes the count directly from allNUm or 0
                // instead of recounting.
                isAll = !isAll;
                List<MyPictureBean> list1 = albumAdapter.getValidData();
                for (MyPictureBean pictureBean : list1) {
                    for (MyPictureItemBean pictureItemBean : pictureBean.items) {
                        pictureItemBean.selected = isAll;
                    }
                }
                albumAdapter.notifyDataSetChanged();
                mDataBinding.tvPictureVideoAll.setText(isAll ? getString(R.string.all_no_sel) : getString(R.string.all_sel));
                mDataBinding.tvPictureVideoNum.setText(String.format(numText, isAll ? allNUm + "" : "0"));
                break;

            case R.id.tvPictureVideoEdit:
                // With nothing listed, the edit button does nothing.
                if (!isHaveData) return;
                // The same button leaves edit mode, and cancelEdit clears every selection.
                if (isEdit) {
                    cancelEdit();
                } else {
                    isEdit = true;
                    mDataBinding.tvPictureVideoBack.setVisibility(View.GONE);
                    mDataBinding.tvPictureVideoNum.setVisibility(View.VISIBLE);
                    mDataBinding.llPictureVideoBottom.setVisibility(View.VISIBLE);
                    mDataBinding.tvPictureVideoEdit.setText(R.string.cancel_text);
                    // Making the adapter checkable and refreshing it is what shows the selection
                    // controls on the items.
                    albumAdapter.checkable = true;
                    albumAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.tvPictureVideoDel:
                // Rebuilt from the adapter on each click, so selections from an earlier action are
                // not carried over.
                listSel.clear();
                List<MyPictureBean> list2 = albumAdapter.getValidData();
                for (MyPictureBean pictureBean : list2) {
                    for (MyPictureItemBean pictureItemBean : pictureBean.items) {
                        if (pictureItemBean.selected) {
                            listSel.add(
                                    new MySelectBean(pictureItemBean.getPath(), pictureItemBean.fileName)
                            );
                        }
                    }
                }

                // With nothing selected, this only shows a toast and starts no permission request.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_sel_delete_file);
                    return;
                }

                deleteFile();

                break;

            case R.id.tvPictureVideoHide:
                listSel.clear();
                List<MyPictureBean> list3 = albumAdapter.getValidData();
                for (MyPictureBean pictureBean : list3) {
                    for (MyPictureItemBean pictureItemBean : pictureBean.items) {
                        if (pictureItemBean.selected) {
                            listSel.add(
                                    new MySelectBean(pictureItemBean.getPath(), pictureItemBean.fileName)
                            );
                        }
                    }
                }

                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_sel_hide_file);
                    return;
                }

                hideFile();

                break;

            case R.id.tvPictureVideoShare:
                listSel.clear();
                List<MyPictureBean> list = albumAdapter.getValidData();
                for (MyPictureBean pictureBean : list) {
                    for (MyPictureItemBean pictureItemBean : pictureBean.items) {
                        if (pictureItemBean.selected) {
                            listSel.add(
                                    new MySelectBean(pictureItemBean.getPath(), pictureItemBean.fileName)
                            );
                        }
                    }
                }

                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_sel_share_file);
                    return;
                }

                shareFile();
                break;
        }
    }

    private void shareFile() {
        ArrayList<Uri> list = new ArrayList<>();
        for (MySelectBean bean : listSel) {
            // Each label is parsed as a content Uri, and all of them go out through one
            // ACTION_SEND_MULTIPLE chooser; the wildcard type covers pictures and videos alike.
            Uri uri = Uri.parse(bean.label);
            list.add(uri);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
        intent.setType("*/*");
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void deleteFile() {
        // The removal runs only after storage management access is granted, and the progress
        // dialog opens before the background work starts.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_manage_permission)).callback(new DeleteListener() {
            @Override
            public void onGranted() {
                showDialog(getString(R.string.delete_ing));
                RxUtil.create(new DeleteCallback() {
                    @Override
                    public void accept(String s) {
                        // Passes this callback to PictureVideoDeleteTask, posted through a new
                        // Handler to run 500 ms later.
                        new Handler().postDelayed(new PictureVideoDeleteTask(this), 500);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Copy each selected file into the recycle bin, then remove the copied ones from the media store
                        List<MySelectBean> copied = new ArrayList<>();
                        for (MySelectBean bean : listSel) {
                            // The target is a newly generated path in the recycle bin folder that
                            // keeps the source extension, so a .jpg source gets a .jpg copy.
                            String filePath = FileUtil.generateFilePath("/recycleBin", "." + FileUtils.getFileExtension(bean.getPath()));
                            if (FileUtils.copy(bean.getPath(), filePath)) copied.add(bean);
                        }
                        // Only items whose copy succeeded are deleted through the ContentResolver,
                        // so a failed copy leaves the original in place.
                        for (MySelectBean bean : copied) {
                            mContext.getContentResolver().delete(Uri.parse(bean.label), null, null);
                        }
                        // The emitted string carries no data; it only signals accept that the work
                        // is done.
                        emitter.onNext("");
                    }
                });
            }
        }).request();
    }

    /**
     * Delete permission callback; PictureVideoDeleteTask reads its activity through DeleteCallback's
     * parent.
     */
    abstract class DeleteListener extends StkPermissionHelper.ACallback {
        /**
         * Explicit handle on the activity, reachable from code that holds only this listener.
         */
        final PictureVideoActivity activity = PictureVideoActivity.this;

        /**
         * Delete callback.
         */
        abstract class DeleteCallback implements RxUtil.Callback<String> {
            /**
             * Links the callback back to its listener, and through it to the activity.
             */
            final DeleteListener parent = DeleteListener.this;
        }
    }

    private void hideFile() {
        // Same flow as deleteFile, but with the hide permission text, the albumHide folder and
        // PictureVideoSaveTask.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_hide_permission)).callback(new PrivacyListener() {
            @Override
            public void onGranted() {
                showDialog(getString(R.string.hide_ing));
                RxUtil.create(new PrivacyCallback() {
                    @Override
                    public void accept(String s) {
                        // Passes this callback to PictureVideoSaveTask, posted through a new
                        // Handler to run after 500 ms.
                        new Handler().postDelayed(new PictureVideoSaveTask(this), 500);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Copy each selected file into the hidden album, then remove the copied ones from the media store
                        List<MySelectBean> copied = new ArrayList<>();
                        for (MySelectBean bean : listSel) {
                            String filePath = FileUtil.generateFilePath("/albumHide", "." + FileUtils.getFileExtension(bean.getPath()));
                            if (FileUtils.copy(bean.getPath(), filePath)) copied.add(bean);
                        }
                        for (MySelectBean bean : copied) {
                            // Only copied items leave the media store; items whose copy failed
                            // stay listed.
                            mContext.getContentResolver().delete(Uri.parse(bean.label), null, null);
                        }
                        emitter.onNext("");
                    }
                });
            }
        }).request();
    }

    /**
     * Hide permission callback; PictureVideoSaveTask reads its activity through PrivacyCallback's
     * parent.
     */
    abstract class PrivacyListener extends StkPermissionHelper.ACallback {
        /**
         * Explicit activity handle for code that holds only this listener.
         */
        final PictureVideoActivity activity = PictureVideoActivity.this;

        /**
         * Hide callback.
         */
        abstract class PrivacyCallback implements RxUtil.Callback<String> {
            /**
             * Back link to the enclosing listener, and through it to the activity.
             */
            final PrivacyListener parent = PrivacyListener.this;
        }
    }

    /**
     * Leaves edit mode. It clears every item's selection and resets the select-all flag, label and
     * count to zero, then restores the back title, hides the count and bottom bar, and redraws the
     * adapter without selection controls.
     */
    final void cancelEdit() {
        isAll = false;
        List<MyPictureBean> list = albumAdapter.getValidData();
        for (MyPictureBean pictureBean : list) {
            for (MyPictureItemBean pictureItemBean : pictureBean.items) {
                pictureItemBean.selected = false;
            }
        }
        mDataBinding.tvPictureVideoAll.setText(R.string.all_sel);
        mDataBinding.tvPictureVideoNum.setText(String.format(numText, "0"));
        isEdit = false;
        mDataBinding.tvPictureVideoBack.setVisibility(View.VISIBLE);
        mDataBinding.tvPictureVideoNum.setVisibility(View.GONE);
        mDataBinding.llPictureVideoBottom.setVisibility(View.GONE);
        mDataBinding.tvPictureVideoEdit.setText(R.string.select_text);
        albumAdapter.checkable = false;
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the preview request rescans; any other result keeps the current
        // list.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                getData();
            }
        }
    }
}
