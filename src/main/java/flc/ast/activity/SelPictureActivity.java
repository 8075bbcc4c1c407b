/*
 * Lets the user tick gallery pictures and hands them to another screen. The static kind, which the
 * caller sets before starting, decides both the cap from maxCount and the target that gotoEditor
 * picks. After the storage permission is granted, getData scans images through RxUtil and fills a
 * three-column grid, or shows the empty text instead. Each tap updates the item's checked state
 * and listSel together, and the confirm button shows the count against the cap. Confirming with
 * nothing ticked only shows a toast.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.poster.PosterEntry;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.ImageScanner;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The picture chooser that starts every editor: the caller sets the static kind (and selTemp)
 * first; on confirm the ticked paths become the inputs of the editor that kind names.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /**
     * 0..2 Repair (beauty, filter, repair), 3 FreeSplit, 4 PosterSplit, 5 MattSplit, 6/7 LayoutSplit
     * (side by side / top to bottom), 8 poster making, 9 MusicAlbum, 10 Fair, 11 return the path
     * as a result.
     */
    public static int kind;
    /**
     * MusicAlbum template index 0..6, set by SelTempActivity with kind 9.
     */
    public static int selTemp;

    /**
     * Ticked paths in tap order.
     */
    private ArrayList<String> listSel = new ArrayList<>();

    private SelPictureAdapter pictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.tvSelPictureBack.setOnClickListener(this);
        mDataBinding.tvSelPictureConfirm.setOnClickListener(this);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvSelPictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Called before any data arrives, so the button shows 0 against the cap at once.
        showCount();
        // Without a grant, getData never runs and the grid stays empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unticking works even at the cap; the path leaves listSel through remove(Object), which
        // matches by equality.
        if (pictureAdapter.getItem(position).isChecked()) {
            pictureAdapter.getItem(position).setChecked(false);
            listSel.remove(pictureAdapter.getItem(position).getPath());
        } else {
            // Taps beyond the most the editor takes are ignored.
            if (listSel.size() >= maxCount()) {
                return;
            }
            pictureAdapter.getItem(position).setChecked(true);
            listSel.add(pictureAdapter.getItem(position).getPath());
        }
        pictureAdapter.notifyItemChanged(position);
        showCount();
    }

    /**
     * Single-picture editors (Repair, MattSplit, Fair) and the album icon take one; the others up
     * to nine.
     */
    private int maxCount() {
        // Example: kind 5 gives 1 and kind 3 gives 9; any kind not listed, values outside 0..11
        // included, also gets 9.
        return kind == 0 || kind == 1 || kind == 2 || kind == 5 || kind == 10 || kind == 11 ? 1 : 9;
    }

    private void showCount() {
        // The label takes the tick count and the cap as its two format arguments, for example 2
        // and 9.
        mDataBinding.tvSelPictureConfirm.setText(getString(R.string.sel_confirm_num, listSel.size(), maxCount()));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelPictureBack:
                finish();
                break;
            case R.id.tvSelPictureConfirm:
                if (listSel.isEmpty()) {
                    ToastUtils.showShort(R.string.sel_please_sel_picture);
                    return;
                }
                // finish runs after the next screen has started, so going back from the editor
                // skips the chooser; for kind 11 it returns the result that gotoEditor set.
                gotoEditor();
                finish();
                break;
        }
    }

    /**
     * Sets the statics of the editor kind names and starts it.
     */
    private void gotoEditor() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // Single-picture editors take only the first path, which the cap of 1 makes the
                // one ticked. Mapping below: kind 0 gives 1, 1 gives 2 and 2 gives 0.
                RepairActivity.imgPath = listSel.get(0);
                // Beauty opens panel 1, filter panel 2, repair the menu of five tools.
                RepairActivity.kind = kind == 0 ? 1 : kind == 1 ? 2 : 0;
                startActivity(RepairActivity.class);
                break;
            case 3:
                // The list object itself is assigned, not a copy, so the editor's static refers to
                // this activity's listSel.
                FreeSplitActivity.listPath = listSel;
                startActivity(FreeSplitActivity.class);
                break;
            case 4:
                PosterSplitActivity.listPath = listSel;
                startActivity(PosterSplitActivity.class);
                break;
            case 5:
                MattSplitActivity.imgPath = listSel.get(0);
                startActivity(MattSplitActivity.class);
                break;
            case 6:
            case 7:
                LayoutSplitActivity.listPath = listSel;
                // Kind 7 sets isOri to true, and kind 6 sets it to false.
                LayoutSplitActivity.isOri = kind == 7;
                startActivity(LayoutSplitActivity.class);
                break;
            case 8:
                // Poster making starts through PosterEntry with the paths instead of through
                // statics.
                PosterEntry.enterPosterMake(this, listSel);
                break;
            case 9:
                MusicAlbumActivity.listPath = listSel;
                // selTemp is passed on to MusicAlbumActivity.kind, so it must be set before this
                // screen starts.
                MusicAlbumActivity.kind = selTemp;
                startActivity(MusicAlbumActivity.class);
                break;
            case 10:
                FairActivity.imgPath = listSel.get(0);
                startActivity(FairActivity.class);
                break;
            case 11:
                // The first path goes back under the key IMG_PATH, and the caller receives it
                // after finish.
                setResult(RESULT_OK, new Intent().putExtra("IMG_PATH", listSel.get(0)));
                break;
        }
    }

    /**
     * The scan runs in doBackground; accept shows the grid for a non-empty list or the no-data
     * text for an empty one.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List list) {
                if (list.size() > 0) {
                    pictureAdapter.setList(list);
                    mDataBinding.rvSelPictureList.setVisibility(View.VISIBLE);
                    mDataBinding.tvSelPictureNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelPictureList.setVisibility(View.GONE);
                    mDataBinding.tvSelPictureNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                emitter.onNext(ImageScanner.scan(mContext, 1));
            }
        });
    }
}
