/*
 * Runs the album tab. On every resume it reloads album names from a JSON list stored in
 * preferences under "MY_ALBUM". If media permission is granted, it also scans images on a
 * background thread through RxUtil and shows them in a vertical list, or a no-data label when none
 * are found. Buttons open other activities, with the chosen album name handed over through a
 * static field. Picture taps in the adapter open PreviewAlbumActivity with request code 1001, and
 * an OK result triggers a rescan.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import media.MediaItemConverter;

import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.LatelyAddActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PreviewAlbumActivity;
import flc.ast.activity.RecycleBinActivity;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.FragmentAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.ImageScanner;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> {

    /**
     * Holds album names only and is rebuilt by getAlbumData on each onResume. The llAlbumKind1
     * click relies on it for its empty check and its pick.
     */
    private List<String> listAlbum = new ArrayList<>();
    private PictureAdapter albumAdapter;

    /**
     * The list is cleared first so that repeated resumes do not accumulate names. An empty stored
     * string, a null parse result or an empty array all leave listAlbum empty. Only albumName is
     * copied from each MyAlbumBean.
     */
    private void getAlbumData() {
        listAlbum.clear();
        String myAlbumData = SPUtil.getString(mContext, "MY_ALBUM", "");
        if (TextUtils.isEmpty(myAlbumData)) return;

        List<MyAlbumBean> list = GsonUtils.fromJson(myAlbumData, new TypeToken<List<MyAlbumBean>>() {
        }.getType());
        if (list == null || list.size() <= 0) return;

        for (MyAlbumBean myAlbumBean : list) {
            listAlbum.add(myAlbumBean.albumName);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivMyAlbum.setOnClickListener(this);
        mDataBinding.tvRecycleBin.setOnClickListener(this);
        mDataBinding.llAlbumKind1.setOnClickListener(this);
        mDataBinding.tvAlbumKind2.setOnClickListener(this);
        mDataBinding.tvAlbumKind3.setOnClickListener(this);
        mDataBinding.rvAlbumList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        albumAdapter = new PictureAdapter();
        mDataBinding.rvAlbumList.setAdapter(albumAdapter);
        // The fragment itself receives item clicks. Picture previews arrive separately through
        // onPictureChangeListener below.
        albumAdapter.setOnItemClickListener(this);
        //预览
        albumAdapter.onPictureChangeListener = new PictureAdapter.OnPictureChangeListener() {
            @Override
            public void onPictureChanged(String path, String uri) {
                // PreviewAlbumActivity reads these static fields, and the intent carries no
                // extras, so both are set before the start. Code 1001 is the one onActivityResult
                // checks.
                PreviewAlbumActivity.filePath = path;
                PreviewAlbumActivity.fileUri = uri;
                Intent intent = new Intent(mContext, PreviewAlbumActivity.class);
                startActivityForResult(intent, 1001);
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Album names are refreshed on every resume whether or not permission is granted. Without
        // permission, the image list and no-data label keep whatever state they had.
        getAlbumData();
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            getData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> cls = null;
        switch (v.getId()) {
            case R.id.ivMyAlbum:
                cls = MyAlbumActivity.class;
                break;
            case R.id.llAlbumKind1:
                // With no saved albums, the user gets a toast and no activity starts.
                if (listAlbum.size() == 0) {
                    ToastUtils.showShort(R.string.please_add_my_album);
                    return;
                }

                // The chosen name travels in a static field because startActivity(cls) passes no
                // data. getAlbumData rebuilds listAlbum on the next resume.
                AlbumDetailsActivity.albumName = RandomUtil.randomRemoveOne(listAlbum);
                cls = AlbumDetailsActivity.class;
                break;
            case R.id.tvAlbumKind2:
                cls = LatelyAddActivity.class;
                break;
            case R.id.tvAlbumKind3:
                cls = PasswordActivity.class;
                break;
            case R.id.tvRecycleBin:
                cls = RecycleBinActivity.class;
                break;
            // Unknown ids return here, so cls is never null when startActivity is reached.
            default:
                return;
        }

        startActivity(cls);
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // The scan runs off the main thread. A list is always emitted, even when empty, so
                // accept can switch to the no-data label.
                List list = new ArrayList<>();
                List listImagePath = ImageScanner.scan(mContext, 3);

                if (listImagePath.size() > 0) {
                    list.addAll(MediaItemConverter.convert(listImagePath));
                }

                emitter.onNext(list);
            }

            @Override
            public void accept(List list) {
                // Only a non-empty result replaces the adapter data. On an empty result the list
                // is hidden, but its previous items are not cleared.
                if (list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A rescan happens only when both conditions hold, i.e. the preview started at 1001
        // returned RESULT_OK. Other results leave the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            getData();
        }
    }
}
