/*
 * Lets the user pick up to nine scanned media items and appends their paths to the album named by
 * albumName, stored as JSON under the "MY_ALBUM" key through SPUtil. initData resets the counter
 * to zero and asks for media permission, and only a grant starts getData, which scans in the
 * background and fills the grid. Each grid tap toggles one item in listSel, and the horizontal
 * strip and counter text mirror that list. Tapping the counter runs saveRecord, which rewrites the
 * stored album list and closes the screen after a short delay.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivitySelAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.ImageScanner;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAlbumActivity extends BaseAc<ActivitySelAlbumBinding> {

    /**
     * Static, so callers set it before starting this screen; saveRecord matches it with equals
     * against each stored bean's albumName.
     */
    public static String albumName = "";
    /**
     * Selected paths in the order they were picked, capped at nine by onItemClickCallback.
     */
    private List<String> listSel = new ArrayList<>();

    private SelPictureAdapter pictureAdapter;
    private ImageAdapter imageAdapter;

    /**
     * Subclass that keeps the generic List<MyAlbumBean> type at runtime so Gson can build a typed
     * list from the stored JSON.
     */
    private class AlbumListTypeToken extends TypeToken<List<MyAlbumBean>> {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The counter text doubles as the save button; its click goes to onClickCallback.
        mDataBinding.tvSelAlbumSelNum.setOnClickListener(this);

//        image
        mDataBinding.rvSelAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvSelAlbumList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);

        // Horizontal strip that previews the current selection.
        mDataBinding.rvImageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        mDataBinding.rvImageList.setAdapter(imageAdapter);
    }

    @Override
    public void initData() {
        mDataBinding.tvSelAlbumSelNum.setText(String.format(getString(R.string.sel_num_text), "0"));
        getPermission();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped item. Unchecking removes its path by value, so the first equal path
        // in listSel is dropped.
        if (pictureAdapter.getItem(position).isChecked()) {
            pictureAdapter.getItem(position).setChecked(false);
            listSel.remove(pictureAdapter.getItem(position).getPath());
        } else {
            // With nine already picked, a new pick is ignored with no visible change. For example,
            // a tenth tap returns before notifyItemChanged and the counter stays at 9.
            if (listSel.size() >= 9) {
                return;
            }
            pictureAdapter.getItem(position).setChecked(true);
            listSel.add(pictureAdapter.getItem(position).getPath());
        }
        pictureAdapter.notifyItemChanged(position);

        // Runs after every accepted toggle, so the strip and the count always match listSel.
        imageAdapter.setList(listSel);
        mDataBinding.tvSelAlbumSelNum.setText(String.format(getString(R.string.sel_num_text), listSel.size() + ""));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelAlbumSelNum: {
                saveRecord();
            }
            break;
        }
    }

    /**
     * Shows the saving dialog, then loads the stored album list. Nothing is written when the
     * stored string is empty or parses to an empty or null list. Every bean whose name equals
     * albumName gets the selected paths: they are appended when it already has paths, and
     * otherwise listSel becomes its path list. Paths already in the album are appended again, not
     * merged. The whole list is then written back under the same key.
     */
    private void saveRecord() {
        showDialog(getString(R.string.save_ing));

        String jsonStr = SPUtil.getString(mContext, "MY_ALBUM", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            List<MyAlbumBean> albumBeans = GsonUtils.fromJson(jsonStr, new AlbumListTypeToken().getType());
            if (albumBeans != null && albumBeans.size() > 0) {
                for (MyAlbumBean bean : albumBeans) {
                    if (bean.albumName.equals(albumName)) {
                        if (bean.imagePaths != null && bean.imagePaths.size() > 0) {
                            bean.imagePaths.addAll(listSel);
                        } else {
                            bean.imagePaths = listSel;
                        }
                    }
                }
                String jsonStr2 = GsonUtils.toJson(albumBeans);
                SPUtil.putString(mContext, "MY_ALBUM", jsonStr2);
            }
        }

        // Runs whether or not anything was saved. The dialog stays up for 500 ms, then it is
        // dismissed and the screen finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    /**
     * Only onGranted is handled, so without the permission getData never runs and the grid stays
     * unfilled.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    /**
     * doBackground scans off the main flow and emits one list; accept then shows either the grid
     * or the no-data text.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List list) {
                if (list.size() > 0) {
                    pictureAdapter.setList(list);

                    mDataBinding.rvSelAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.tvSelAlbumNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvSelAlbumNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // Type 3 scans pictures and videos alike.
                List scan = ImageScanner.scan(mContext, 3);
                // Copies the scan into a new list and emits it exactly once, even when the scan
                // found nothing.
                List total = new ArrayList<>();
                if (scan.size() > 0) {
                    total.addAll(scan);
                }
                emitter.onNext(total);
            }
        });
    }
}
