/*
 * Shows the pictures and videos of one album, found by name in the "MY_ALBUM" JSON list, in a
 * five-column grid with a count line above it. onResume reloads the list each time the screen
 * returns to the front, so the grid shows whatever is stored at that moment. A trailing empty item
 * acts as an add tile that opens SelAlbumActivity, while any other item opens
 * PreviewRecordActivity for that file. The delete button asks for confirmation in a dialog,
 * removes the album from the store, and then closes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumDetailsAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityAlbumDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class AlbumDetailsActivity extends BaseAc<ActivityAlbumDetailsBinding> {

    /**
     * Set by the caller before it starts this screen; while it is empty, onResume skips loading
     * and the grid stays blank.
     */
    public static String albumName = "";

    private AlbumDetailsAdapter detailsAdapter;
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_album_details;
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvAlbumDetailsDelete.setOnClickListener(this);
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 5));
        detailsAdapter = new AlbumDetailsAdapter();
        mDataBinding.rvAlbumList.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(this);
        // The dialog is built once here and only shown or dismissed later.
        deleteDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(albumName)) {
            return;
        }
        getRecord();
    }

    /**
     * Rewrites the whole stored list without the matching entry. If the store is empty, nothing is
     * written, but the screen still closes after the delay.
     */
    private void deleteAlbum() {
        showDialog(getString(R.string.delete_ing));
        String myAlbum = SPUtil.getString(mContext, "MY_ALBUM", "");
        if (!TextUtils.isEmpty(myAlbum)) {
            List<MyAlbumBean> myAlbumBeans = GsonUtils.fromJson(myAlbum, new TypeToken<List<MyAlbumBean>>() {
            }.getType());
            if (myAlbumBeans != null && myAlbumBeans.size() > 0) {
                for (int i = 0; i < myAlbumBeans.size(); i++) {
                    if (myAlbumBeans.get(i).albumName.equals(albumName)) {
                        myAlbumBeans.remove(i);
                    }
                }
                String json = GsonUtils.toJson(myAlbumBeans);
                SPUtil.putString(mContext, "MY_ALBUM", json);
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);

    }

    /**
     * Uses the first album whose name matches and stops there, loading its cover into the header
     * and copying its paths; if none matches, the list stays empty and only the add tile is shown.
     */
    private void getRecord() {
        List<String> stringList = new ArrayList<>();
        String myAlbum = SPUtil.getString(mContext, "MY_ALBUM", "");
        if (!TextUtils.isEmpty(myAlbum)) {
            List<MyAlbumBean> myAlbumBeans = GsonUtils.fromJson(myAlbum, new TypeToken<List<MyAlbumBean>>() {
            }.getType());
            if (myAlbumBeans != null && myAlbumBeans.size() > 0) {
                for (MyAlbumBean myAlbumBean : myAlbumBeans) {
                    if (myAlbumBean.albumName.equals(albumName)) {
                        Glide.with(mContext).load(myAlbumBean.getIconPath()).into(mDataBinding.ivAlbumDetailsIcon);
                        if (myAlbumBean.imagePaths != null && myAlbumBean.imagePaths.size() > 0) {
                            stringList.addAll(myAlbumBean.imagePaths);
                        }
                        break;
                    }
                }
            }
        }
        // The count is taken before the placeholder is added, so the empty add tile is never
        // counted as a video.
        mDataBinding.tvAlbumDetailsNum.setText(getNum(stringList));
        // This empty string is the add tile, which onItemClickCallback recognises by its
        // emptiness.
        stringList.add("");
        detailsAdapter.setList(stringList);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80% of the screen width; for example, 1080 px gives 864.
        p.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(p);
        TextView cancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        TextView delete = inflate.findViewById(R.id.tvDialogDeleteRight);
        cancel.setOnClickListener(this);
        delete.setOnClickListener(this);
    }


    /**
     * Any path that ImageUtils.isImage rejects is counted as a video. The result has the form
     * "3" + picture text + "2" + video text.
     */
    private String getNum(List<String> list) {
        int imgSize = 0;
        int videoSize = 0;
        if (list.size() > 0) {
            for (String s : list) {
                if (ImageUtils.isImage(s)) {
                    imgSize++;
                } else {
                    videoSize++;
                }
            }
        }
        return imgSize + getString(R.string.picture_num_text) + videoSize + getString(R.string.video_num_text);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String s = detailsAdapter.getItem(position);
        Class<?> cls = null;
        // Only the trailing placeholder is empty, so it is the only item that leads to picking
        // more files.
        if (TextUtils.isEmpty(s)) {
            SelAlbumActivity.albumName = albumName;
            cls = SelAlbumActivity.class;
        } else {
            PreviewRecordActivity.albumName = albumName;
            PreviewRecordActivity.filePath = s;
            cls = PreviewRecordActivity.class;
        }
        startActivity(cls);
    }

    @Override
    public void onClickCallback(View view) {
        // One handler serves both the screen's delete button and the two dialog buttons, because
        // deleteDialog registers this activity on them.
        switch (view.getId()) {
            case R.id.tvAlbumDetailsDelete:
                myDeleteDialog.show();
                break;
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteRight:
                // The dialog is dismissed before deleteAlbum shows its own progress dialog.
                myDeleteDialog.dismiss();
                deleteAlbum();
                break;
        }
    }
}
