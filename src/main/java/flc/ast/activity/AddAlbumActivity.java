/*
 * Lets the user create a new album by picking a cover picture and typing a name, then saves it
 * into the album list kept as JSON under the "MY_ALBUM" preference key. Tapping the cover opens
 * SelPictureActivity for a result, and onActivityResult stores the returned path and shows it.
 * Save checks the cover, the name and name uniqueness against the stored list before it appends
 * the new entry. The stored list is read again at save time, so entries written elsewhere since
 * the screen opened are kept.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import baya.youy.outu.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityAddAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class AddAlbumActivity extends BaseAc<ActivityAddAlbumBinding> {

    /**
     * Read only at save time, so the new album gets whatever value this static holds when Save is
     * tapped; callers set it before opening the screen.
     */
    public static boolean isPrivacy = false;
    /**
     * Stays empty until a picture comes back from the picker, and saveAlbum refuses to run while
     * it is empty.
     */
    private String iconPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_add_album;
    }

    @Override
    public void initView() {
        mDataBinding.tvAddAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvAddAlbumSave.setOnClickListener(this);
        mDataBinding.ivAddAlbumAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Names are compared exactly with equals, so "Trip" and "trip" count as different albums; an
     * empty or unparsable store reports no clash.
     */
    private boolean isHaveName(String name) {
        String myAlbum = SPUtil.getString(mContext, "MY_ALBUM", "");
        if (!TextUtils.isEmpty(myAlbum)) {
            List<MyAlbumBean> myAlbumBeans = GsonUtils.fromJson(myAlbum, new TypeToken<List<MyAlbumBean>>() {
            }.getType());
            if (myAlbumBeans != null && myAlbumBeans.size() > 0) {
                for (MyAlbumBean albumBean : myAlbumBeans) {
                    if (albumBean.albumName.equals(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order (cover, then name, then duplicate), and only the first failing
     * check's message is shown.
     */
    private void saveAlbum() {
        if (TextUtils.isEmpty(iconPath)) {
            ToastUtils.showShort(R.string.please_sel_album_icon);
            return;
        }
        String albumName = mDataBinding.etAddAlbumName.getText().toString();
        if (TextUtils.isEmpty(albumName)) {
            ToastUtils.showShort(R.string.please_input_album_name);
            return;
        }
        if (isHaveName(albumName)) {
            ToastUtils.showShort(R.string.album_is_have);
            return;
        }
        showDialog(getString(R.string.save_ing));
        List<MyAlbumBean> myAlbumBeans = new ArrayList<>();
        List<String> imagePaths = new ArrayList<>();
        // The new album starts with an empty image list, which other screens fill later.
        myAlbumBeans.add(new MyAlbumBean(iconPath, albumName, imagePaths, isPrivacy));
        String myAlbum = SPUtil.getString(mContext, "MY_ALBUM", "");
        String albumJson = "";
        // When the store is empty or parses to an empty list, the JSON holds only the new album;
        // otherwise it is appended after the existing ones.
        if (!TextUtils.isEmpty(myAlbum)) {
            List<MyAlbumBean> oldList = GsonUtils.fromJson(myAlbum, new TypeToken<List<MyAlbumBean>>() {
            }.getType());
            if (oldList != null && oldList.size() > 0) {
                oldList.addAll(myAlbumBeans);
                albumJson = GsonUtils.toJson(oldList);
            } else {
                albumJson = GsonUtils.toJson(myAlbumBeans);
            }
        } else {
            albumJson = GsonUtils.toJson(myAlbumBeans);
        }
        SPUtil.putString(mContext, "MY_ALBUM", albumJson);
        // The write above has already finished, so the one-second delay only keeps the progress
        // dialog visible before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 matches the one used when the picker is started in onClickCallback.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String path = data.getStringExtra("IMG_PATH");
            if (path != null && !TextUtils.isEmpty(path)) {
                iconPath = path;
                Glide.with(mContext).load(path).into(mDataBinding.ivAddAlbumAdd);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddAlbumAdd:
                SelPictureActivity.kind = 11;
                startActivityForResult(new Intent(this, SelPictureActivity.class), 1002);
                break;
            case R.id.tvAddAlbumSave:
                saveAlbum();
                break;
        }
    }
}
