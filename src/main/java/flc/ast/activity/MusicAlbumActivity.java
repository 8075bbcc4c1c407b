/*
 * Builds a slideshow video from the static listPath photos, with a user-picked filter, transition
 * and background track, and saves it. initData attaches a PhotoMoviePresenter, fills the three
 * option lists and applies a preset chosen by the static kind through setDefTemp. Each list keeps
 * a pair of indexes: a tap previews an item and moves the old index, the check button commits it
 * into the sel index, and the cancel button restores and reapplies the sel item. Saving goes
 * through the presenter's saveVideo, whose listener copies the finished file and posts a
 * MusicAlbumSaveTask; setMusic loads a raw track into the presenter's player through RxUtil.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.PhotoMoviePresenter;
import com.valtaza.pmu.PhotoMovieView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.adapter.TranAdapter;
import flc.ast.bean.MyTranBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import music.MusicItem;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements PhotoMovieView {

    /**
     * Photo paths supplied by the launching code. When the list is empty, initData returns before
     * creating the presenter, leaving mMoviePresenter null and all three option lists empty.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Preset index read in initData. Values 0 to 6 pick default filter, transition and music
     * positions; any other value leaves every item unselected and applies nothing to the
     * presenter.
     */
    public static int kind = 0;
    private PhotoMoviePresenter mMoviePresenter;
    /**
     * old is the item currently previewed and marked; sel is the last committed choice that cancel
     * returns to. The transition and music pairs below follow the same rule.
     */
    private int oldFilterPos = 0, selFilterPos = 0;
    private MusicFilterAdapter filterAdapter;
    private int oldTranPos = 0, selTranPos = 0;
    private TranAdapter tranAdapter;
    private int oldMusicPos = 0, selMusicPos = 0;
    private MusicAdapter musicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMusicAlbumSave.setOnClickListener(this);
        mDataBinding.tvMusicAlbumFilter.setOnClickListener(this);
        mDataBinding.tvMusicAlbumTran.setOnClickListener(this);
        mDataBinding.tvMusicAlbumMusic.setOnClickListener(this);
        mDataBinding.ivFilterCancel.setOnClickListener(this);
        mDataBinding.ivFilterRight.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MusicFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        mDataBinding.ivTranCancel.setOnClickListener(this);
        mDataBinding.ivTranRight.setOnClickListener(this);
        // Five columns, so the five transition entries fit in one row.
        mDataBinding.rvTran.setLayoutManager(new GridLayoutManager(mContext, 5));
        tranAdapter = new TranAdapter();
        mDataBinding.rvTran.setAdapter(tranAdapter);
        tranAdapter.setOnItemClickListener(this);
        mDataBinding.ivMusicCancel.setOnClickListener(this);
        mDataBinding.ivMusicRight.setOnClickListener(this);
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (listPath.size() == 0) return;
        // An existing presenter is reused, but attach and setPhotoPaths run on every initData
        // call.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);
        mMoviePresenter.setPhotoPaths(listPath);
        //filter
        List<FilterItem> filterList = new ArrayList<>();
        filterList.add(new FilterItem(R.drawable.filter_1, getString(R.string.music_filter_text1), FilterType.NONE));
        filterList.add(new FilterItem(R.drawable.filter_2, getString(R.string.music_filter_text2), FilterType.GRAY));
        filterList.add(new FilterItem(R.drawable.filter_3, getString(R.string.music_filter_text3), FilterType.SNOW));
        filterList.add(new FilterItem(R.drawable.filter_4, getString(R.string.music_filter_text4), FilterType.KUWAHARA));
        filterList.add(new FilterItem(R.drawable.filter_5, getString(R.string.music_filter_text5), FilterType.LUT1));
        filterList.add(new FilterItem(R.drawable.filter_6, getString(R.string.music_filter_text6), FilterType.LUT2));
        filterList.add(new FilterItem(R.drawable.filter_7, getString(R.string.music_filter_text7), FilterType.CAMEO));
        filterList.add(new FilterItem(R.drawable.filter_8, getString(R.string.music_filter_text8), FilterType.LUT3));
        filterList.add(new FilterItem(R.drawable.filter_9, getString(R.string.music_filter_text9), FilterType.LUT5));
        filterList.add(new FilterItem(R.drawable.filter_10, getString(R.string.music_filter_text10), FilterType.LUT4));
        //tran
        List<MyTranBean> tranList = new ArrayList<>();
        tranList.add(new MyTranBean(R.drawable.tran_zy_on, R.drawable.tran_zy_off, getString(R.string.tran_zy), PhotoMovieType.HORIZONTAL_TRANS, false));
        tranList.add(new MyTranBean(R.drawable.tran_ck_on, R.drawable.tran_kz_off, getString(R.string.tran_ck), PhotoMovieType.WINDOW, false));
        tranList.add(new MyTranBean(R.drawable.tran_dj_on, R.drawable.tran_dj_off, getString(R.string.tran_dj), PhotoMovieType.GRADIENT, false));
        tranList.add(new MyTranBean(R.drawable.tran_sx_on, R.drawable.tran_sx_off, getString(R.string.tran_sx), PhotoMovieType.VERTICAL_TRANS, false));
        tranList.add(new MyTranBean(R.drawable.tran_zh_on, R.drawable.tran_zh_off, getString(R.string.tran_zh), PhotoMovieType.THAW, false));
        //music
        List<MusicItem> musicList = new ArrayList<>();
        musicList.add(new MusicItem(R.raw.music1, R.drawable.iv_music1, getString(R.string.music_name1), false));
        musicList.add(new MusicItem(R.raw.music2, R.drawable.iv_music2, getString(R.string.music_name2), false));
        musicList.add(new MusicItem(R.raw.music3, R.drawable.iv_music3, getString(R.string.music_name3), false));
        musicList.add(new MusicItem(R.raw.music4, R.drawable.iv_music4, getString(R.string.music_name4), false));
        musicList.add(new MusicItem(R.raw.music5, R.drawable.iv_music5, getString(R.string.music_name5), false));
        musicList.add(new MusicItem(R.raw.music6, R.drawable.iv_music6, getString(R.string.music_name6), false));
        musicList.add(new MusicItem(R.raw.music7, R.drawable.iv_music7, getString(R.string.music_name7), false));
        musicList.add(new MusicItem(R.raw.music8, R.drawable.iv_music8, getString(R.string.music_name8), false));
        // Each case passes filter, transition and music indexes to setDefTemp. For kind 3 that is
        // filter 4 (the LUT1 entry), transition 0 (HORIZONTAL_TRANS) and music 6 (R.raw.music7).
        // All indexes stay below the list sizes of 10, 5 and 8.
        switch (kind) {
            case 0:
                setDefTemp(0, 0, 0, filterList, tranList, musicList);
                break;
            case 1:
                setDefTemp(2, 3, 4, filterList, tranList, musicList);
                break;
            case 2:
                setDefTemp(3, 4, 5, filterList, tranList, musicList);
                break;
            case 3:
                setDefTemp(4, 0, 6, filterList, tranList, musicList);
                break;
            case 4:
                setDefTemp(5, 1, 2, filterList, tranList, musicList);
                break;
            case 5:
                setDefTemp(6, 2, 0, filterList, tranList, musicList);
                break;
            case 6:
                setDefTemp(1, 3, 1, filterList, tranList, musicList);
                break;
        }
        // The lists reach the adapters only after setDefTemp has marked the preset items, so the
        // first draw already shows them as selected.
        filterAdapter.setList(filterList);
        tranAdapter.setList(tranList);
        musicAdapter.setList(musicList);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Opening a panel only swaps its visibility with llMenu; the selection is not touched
            // until cancel or confirm.
            case R.id.tvMusicAlbumFilter:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llFilter.setVisibility(View.VISIBLE);
                break;
            // Cancel rolls back: the previewed item is unmarked, oldFilterPos returns to
            // selFilterPos, and that filter is reapplied. For example, with committed 2 and a tap
            // on 5, cancel leaves item 2 marked and filter 2 active.
            case R.id.ivFilterCancel:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llFilter.setVisibility(View.GONE);
                filterAdapter.getItem(oldFilterPos).setSelected(false);
                oldFilterPos = selFilterPos;
                filterAdapter.getItem(oldFilterPos).setSelected(true);
                filterAdapter.notifyDataSetChanged();
                mMoviePresenter.setFilter(filterAdapter.getItem(selFilterPos));
                break;
            // Confirm keeps the previewed filter, which is already applied, and records it as the
            // committed choice.
            case R.id.ivFilterRight:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llFilter.setVisibility(View.GONE);
                selFilterPos = oldFilterPos;
                break;
            case R.id.tvMusicAlbumTran:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llTran.setVisibility(View.VISIBLE);
                break;
            // Same rollback as the filter panel, reapplying the committed movie type.
            case R.id.ivTranCancel:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llTran.setVisibility(View.GONE);
                tranAdapter.getItem(oldTranPos).selected = false;
                oldTranPos = selTranPos;
                tranAdapter.getItem(oldTranPos).selected = true;
                tranAdapter.notifyDataSetChanged();
                mMoviePresenter.setMovieType(tranAdapter.getItem(selTranPos).movieType);
                break;
            case R.id.ivTranRight:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llTran.setVisibility(View.GONE);
                selTranPos = oldTranPos;
                break;
            case R.id.tvMusicAlbumMusic:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llMusic.setVisibility(View.VISIBLE);
                break;
            // Rolling back music calls setMusic again, which reloads the committed track and shows
            // its loading dialog.
            case R.id.ivMusicCancel:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llMusic.setVisibility(View.GONE);
                musicAdapter.getItem(oldMusicPos).selected = false;
                oldMusicPos = selMusicPos;
                musicAdapter.getItem(oldMusicPos).selected = true;
                musicAdapter.notifyDataSetChanged();
                setMusic(musicAdapter.getItem(selMusicPos).musicId);
                break;
            case R.id.ivMusicRight:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llMusic.setVisibility(View.GONE);
                selMusicPos = oldMusicPos;
                break;
            case R.id.ivMusicAlbumSave:
                saveMusicAlbum();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are told apart by identity. Each branch moves the mark and previews the tapped
        // item at once, without committing it.
        if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).setSelected(false);
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            filterAdapter.getItem(position).setSelected(true);
            filterAdapter.notifyItemChanged(position);
            mMoviePresenter.setFilter(filterAdapter.getItem(position));
        } else if (adapter == tranAdapter) {
            tranAdapter.getItem(oldTranPos).selected = false;
            tranAdapter.notifyItemChanged(oldTranPos);
            oldTranPos = position;
            tranAdapter.getItem(position).selected = true;
            tranAdapter.notifyItemChanged(position);
            mMoviePresenter.setMovieType(tranAdapter.getItem(position).movieType);
        } else if (adapter == musicAdapter) {
            musicAdapter.getItem(oldMusicPos).selected = false;
            musicAdapter.notifyItemChanged(oldMusicPos);
            oldMusicPos = position;
            musicAdapter.getItem(position).selected = true;
            musicAdapter.notifyItemChanged(position);
            // Every music tap starts a new setMusic load, even when the same track is tapped
            // again.
            setMusic(musicAdapter.getItem(position).musicId);
        }
    }

    /**
     * Both indexes of each pair get the same value, so an immediate cancel returns to the preset.
     * The lists are changed directly because they are not yet in the adapters. The presenter calls
     * need mMoviePresenter, which initData creates before reaching here.
     */
    private void setDefTemp(int filter, int tran, int music, List<FilterItem> filterList, List<MyTranBean> tranList, List<MusicItem> musicList) {
        oldFilterPos = filter;
        selFilterPos = filter;
        filterList.get(oldFilterPos).setSelected(true);
        mMoviePresenter.setFilter(filterList.get(oldFilterPos));
        oldTranPos = tran;
        selTranPos = tran;
        tranList.get(oldTranPos).selected = true;
        mMoviePresenter.setMovieType(tranList.get(oldTranPos).movieType);
        oldMusicPos = music;
        selMusicPos = music;
        musicList.get(oldMusicPos).selected = true;
        setMusic(musicList.get(oldMusicPos).musicId);
    }

    /**
     * Save listener; MusicAlbumSaveTask reads its activity through SaveCallback's parent.
     */
    abstract class SaveListener implements PhotoMoviePresenter.SaveListener {
        final MusicAlbumActivity activity = MusicAlbumActivity.this;

        /**
         * Copy callback run after a successful save.
         */
        abstract class SaveCallback implements RxUtil.Callback<String> {
            final SaveListener parent = SaveListener.this;
        }
    }

    private void saveMusicAlbum() {
        // The presenter reports through this listener: onStart and onProgress update the dialog
        // text, and onEnd chooses between copying the result and resetting.
        mMoviePresenter.saveVideo(new SaveListener() {
            @Override
            public void onEnd(boolean success, String path) {
                // On success, the rendered file at path is copied under two generated .mp4 names,
                // one in /latelyAdd and one in /comicFile, and is also passed to
                // copyPrivateVideoToPublic. The /comicFile path is the value emitted.
                if (success) {
                    RxUtil.create(new SaveCallback() {
                        @Override
                        public void doBackground(ObservableEmitter<String> emitter) {
                            String LaterPath = FileUtil.generateFilePath("/latelyAdd", ".mp4");
                            FileUtils.copy(path, LaterPath);
                            String comicFilePath = FileUtil.generateFilePath("/comicFile", ".mp4");
                            FileUtils.copy(path, comicFilePath);
                            //保存到相册
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                            emitter.onNext(comicFilePath);
                        }

                        @Override
                        public void accept(String s) {
                            // MusicAlbumSaveTask receives this callback, which links back through
                            // parent to the listener and its activity; the task runs 500 ms later.
                            new Handler().postDelayed(new MusicAlbumSaveTask(this), 500);
                        }
                    });
                } else {
                    // On failure no copy is made: the dialog is closed and the presenter is reset.
                    dismissDialog();
                    mMoviePresenter.reset();
                }
            }

            @Override
            public void onStart() {
                showDialog(getString(R.string.save_ing));
            }

            @Override
            public void onProgress(int i) {
                // A progress of 42 shows the saving text with 42% appended, and each report calls
                // showDialog again.
                showDialog(getString(R.string.save_ing) + i + "%");
            }
        });
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        // The presenter renders into this view from the layout.
        return mDataBinding.glTextureView;
    }

    @Override
    public void onPreparedPhoto(int index, int count) {
        dismissDialog();
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // The progress value is not displayed, only a fixed message. The dialog is closed by
        // onPreparedPhoto or onPreparedError.
        showDialog(getString(R.string.set_img_ing));
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is dropped here; a task from setMusic still running keeps its own
        // reference.
        mMoviePresenter = null;
    }

    public void setMusic(int resId) {
        // Builds an android.resource Uri from the package name and the raw resource id.
        Uri musicUri = Uri.parse("android.resource://" + getPackageName() + "/" + resId);
        if (musicUri == null) return;
        showDialog(getString(R.string.set_music_ing));
        // The presenter is taken now, so the task still has it after onDestroy drops the field.
        PhotoMoviePresenter presenter = mMoviePresenter;
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The Uri is stored on the presenter whether or not a player exists; only an
                // existing player is handed it.
                Uri uri = presenter.musicUri = musicUri;
                PhotoMoviePlayer player = presenter.player;
                if (player != null) {
                    player.setMusic(presenter.context, uri);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean success) {
                // The current movie type is reapplied after the track changes, and then the dialog
                // opened above is closed.
                presenter.setMovieType(presenter.movieType);
                dismissDialog();
            }
        });
    }
}
