/*
 * Shows a media overview screen: internal storage use, up to eight thumbnails each for the
 * device's scanned pictures and videos, and a two-column grid of saved albums read from
 * preferences. Each onResume reloads the albums from the JSON stored under "MY_ALBUM". When media
 * permission is held, it also rescans pictures and videos through RxUtil. The full scan results go
 * into listPicture and listVideo, while the fixed slots show only the first eight. Tapping a slot
 * uses its position as an index into those lists, and other screens get their input from static
 * fields set just before startActivity. albumAdapter is created in initView, and getAlbumData
 * depends on it existing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityMyAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.ImageScanner;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MyAlbumActivity extends BaseAc<ActivityMyAlbumBinding> {

    /**
     * Every picture the last scan returned, not just the eight shown; slot k and
     * listPicture.get(k) match because both come from the same scan result in the same order.
     */
    private List<SelectMediaEntity> listPicture = new ArrayList<>();
    /**
     * Every video the last scan returned, in scan order, so video slot k maps to listVideo.get(k)
     * the same way pictures do.
     */
    private List<SelectMediaEntity> listVideo = new ArrayList<>();
    /**
     * Albums from the stored JSON whose selected flag is false; emptied and refilled on every
     * getAlbumData call rather than merged.
     */
    private List<MyAlbumBean> listAlbum = new ArrayList<>();
    /**
     * Created in initView; getAlbumData and onItemClickCallback dereference it, so both depend on
     * initView having run first.
     */
    private AlbumAdapter albumAdapter;

    /**
     * Starts from the empty state (grid hidden, empty view shown) and switches to the grid only
     * when at least one unselected album survives. Example: three stored albums, two with selected
     * true, leaves one entry, so the grid is shown. A missing key, an empty string, a null or
     * empty parse result, or all albums selected all end in the empty view.
     */
    private void getAlbumData() {
        // Cleared first so repeated resumes do not stack duplicate albums on top of the previous
        // load.
        listAlbum.clear();
        mDataBinding.rvAlbum.setVisibility(View.GONE);
        mDataBinding.albumEmptyView.setVisibility(View.VISIBLE);
        // The empty-string default means an absent key skips parsing entirely instead of handing
        // Gson an empty document.
        String myAlbumJsonStr = SPUtil.getString(mContext, "MY_ALBUM", "");
        if (!TextUtils.isEmpty(myAlbumJsonStr)) {
            List<MyAlbumBean> albumBeans = GsonUtils.fromJson(myAlbumJsonStr, new TypeToken<List<MyAlbumBean>>() {
            }.getType());
            if (albumBeans != null && albumBeans.size() > 0) {
                for (MyAlbumBean bean : albumBeans) {
                    // Albums flagged selected are left out of this screen's grid.
                    if (!bean.selected) {
                        listAlbum.add(bean);
                    }
                }
                // When nothing survives the filter, setList is not called; the grid stays hidden
                // behind the empty view set above.
                if (listAlbum.size() > 0) {
                    albumAdapter.setList(listAlbum);
                    mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                    mDataBinding.albumEmptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen album's name goes into a static field before the activity starts, so it is
        // already in place when the next screen reads it.
        AlbumDetailsActivity.albumName = albumAdapter.getItem(position).albumName;
        startActivity(AlbumDetailsActivity.class);
    }

    private void getPicture() {
        // The scan runs in doBackground; the list it emits is what accept receives to update the
        // picture slots and listPicture.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> data = new ArrayList<>();
                // Results are copied into a fresh list, so accept gets a list object even when the
                // scan finds nothing.
                List<SelectMediaEntity> data1 = ImageScanner.scan(mContext, 1);
                if (data1.size() > 0) {
                    data.addAll(data1);
                }
                emitter.onNext(data);
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                // Cleared before refilling so a smaller scan does not leave stale entries that
                // gotoPreview1 could still open.
                listPicture.clear();
                // Example: with 3 pictures found, ivPicture4 through ivPicture8 are cleared; with
                // 20 found, no slot is cleared because all eight get new images.
                clearSlots(data.size(), mDataBinding.ivPicture1, mDataBinding.ivPicture2, mDataBinding.ivPicture3, mDataBinding.ivPicture4,
                        mDataBinding.ivPicture5, mDataBinding.ivPicture6, mDataBinding.ivPicture7, mDataBinding.ivPicture8);
                if (data.size() > 0) {
                    listPicture.addAll(data);
                    List<SelectMediaEntity> list = new ArrayList<>();
                    // Caps the shown count at eight. Example: 20 pictures give list.size() 8 and
                    // case 8, while listPicture still holds all 20. The list only selects the
                    // case; the switch reads paths straight from data, whose first elements are
                    // the same.
                    if (data.size() > 8) {
                        list.addAll(data.subList(0, 8));
                    } else {
                        list.addAll(data);
                    }
                    // The switch fills slots 1..list.size() with data.get(0..size-1); clearSlots
                    // above emptied the slots beyond the count.
                    switch (list.size()) {
                        default:
                            break;
                        case 1:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            break;
                        case 2:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivPicture2);
                            break;
                        case 3:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivPicture2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivPicture3);
                            break;
                        case 4:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivPicture2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivPicture3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivPicture4);
                            break;
                        case 5:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivPicture2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivPicture3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivPicture4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivPicture5);
                            break;
                        case 6:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivPicture2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivPicture3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivPicture4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivPicture5);
                            Glide.with(mContext).load(data.get(5).getPath()).into(mDataBinding.ivPicture6);
                            break;
                        case 7:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivPicture2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivPicture3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivPicture4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivPicture5);
                            Glide.with(mContext).load(data.get(5).getPath()).into(mDataBinding.ivPicture6);
                            Glide.with(mContext).load(data.get(6).getPath()).into(mDataBinding.ivPicture7);
                            break;
                        case 8:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivPicture1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivPicture2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivPicture3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivPicture4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivPicture5);
                            Glide.with(mContext).load(data.get(5).getPath()).into(mDataBinding.ivPicture6);
                            Glide.with(mContext).load(data.get(6).getPath()).into(mDataBinding.ivPicture7);
                            Glide.with(mContext).load(data.get(7).getPath()).into(mDataBinding.ivPicture8);
                            break;
                    }
                    // At least one picture exists, so the empty placeholder is hidden.
                    mDataBinding.pictureEmptyView.setVisibility(View.GONE);
                } else {
                    // No pictures: the placeholder shows, and clearSlots has already emptied all
                    // eight slots because count was 0.
                    mDataBinding.pictureEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows nothing in the slots from index count on, so no slot keeps a picture that the last
     * scan no longer found.
     */
    private void clearSlots(int count, ImageView... slots) {
        // Starts at count, so slots that are about to be filled are left alone; a count of
        // slots.length or more makes the loop do nothing.
        for (int i = count; i < slots.length; i++) {
            Glide.with(mContext).clear(slots[i]);
        }
    }

    /**
     * Computes internal storage use once and writes the total size and the used percentage.
     */
    private void getSpace() {
        StatFs statFs = StorageUtil.getInternalMemory();
        long total = statFs.getTotalBytes();
        // Used bytes are total minus available, scaled by 100 as a float before dividing, so the
        // ratio is not cut to 0 by integer division; the cast then truncates. Example: total 64 GB
        // and available 16 GB give 48 × 100 / 64 = 75, shown as "75%"; 2 used of 3 gives 66.67,
        // shown as 66.
        int progress = (int) (((statFs.getTotalBytes() - statFs.getAvailableBytes()) * 100F) / statFs.getTotalBytes());
        // Formats the byte count in the largest fitting unit with zero decimal places.
        mDataBinding.tvTotalSpace.setText(ConvertUtils.byte2FitMemorySize(total, 0));
        mDataBinding.tvUsedPercent.setText(progress + "%");
    }

    private void getVideo() {
        // Same flow as getPicture, but with scan argument 2, feeding listVideo, the ivVideo slots
        // and videoEmptyView.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> data = new ArrayList<>();
                List<SelectMediaEntity> data1 = ImageScanner.scan(mContext, 2);
                if (data1.size() > 0) {
                    data.addAll(data1);
                }
                emitter.onNext(data);
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                // Cleared before refilling so gotoPreview2 cannot open a video the latest scan no
                // longer found.
                listVideo.clear();
                // Example: 5 videos found clears ivVideo6 to ivVideo8; eight or more clears none.
                clearSlots(data.size(), mDataBinding.ivVideo1, mDataBinding.ivVideo2, mDataBinding.ivVideo3, mDataBinding.ivVideo4,
                        mDataBinding.ivVideo5, mDataBinding.ivVideo6, mDataBinding.ivVideo7, mDataBinding.ivVideo8);
                if (data.size() > 0) {
                    listVideo.addAll(data);
                    List<SelectMediaEntity> list = new ArrayList<>();
                    // Caps at eight shown thumbnails while listVideo keeps every scanned video for
                    // preview and indexing.
                    if (data.size() > 8) {
                        list.addAll(data.subList(0, 8));
                    } else {
                        list.addAll(data);
                    }
                    // Fills video slot n with data.get(n-1) for n up to the capped count,
                    // mirroring the picture switch.
                    switch (list.size()) {
                        default:
                            break;
                        case 1:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            break;
                        case 2:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivVideo2);
                            break;
                        case 3:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivVideo2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivVideo3);
                            break;
                        case 4:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivVideo2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivVideo3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivVideo4);
                            break;
                        case 5:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivVideo2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivVideo3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivVideo4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivVideo5);
                            break;
                        case 6:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivVideo2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivVideo3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivVideo4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivVideo5);
                            Glide.with(mContext).load(data.get(5).getPath()).into(mDataBinding.ivVideo6);
                            break;
                        case 7:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivVideo2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivVideo3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivVideo4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivVideo5);
                            Glide.with(mContext).load(data.get(5).getPath()).into(mDataBinding.ivVideo6);
                            Glide.with(mContext).load(data.get(6).getPath()).into(mDataBinding.ivVideo7);
                            break;
                        case 8:
                            Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivVideo1);
                            Glide.with(mContext).load(data.get(1).getPath()).into(mDataBinding.ivVideo2);
                            Glide.with(mContext).load(data.get(2).getPath()).into(mDataBinding.ivVideo3);
                            Glide.with(mContext).load(data.get(3).getPath()).into(mDataBinding.ivVideo4);
                            Glide.with(mContext).load(data.get(4).getPath()).into(mDataBinding.ivVideo5);
                            Glide.with(mContext).load(data.get(5).getPath()).into(mDataBinding.ivVideo6);
                            Glide.with(mContext).load(data.get(6).getPath()).into(mDataBinding.ivVideo7);
                            Glide.with(mContext).load(data.get(7).getPath()).into(mDataBinding.ivVideo8);
                            break;
                    }
                    // At least one video exists, so the empty placeholder is hidden.
                    mDataBinding.videoEmptyView.setVisibility(View.GONE);
                } else {
                    mDataBinding.videoEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens the picture behind a tapped slot, ignoring taps on slots with no picture. Example:
     * with 3 pictures, tapping ivPicture5 passes index 4; since 3 <= 4, it returns without
     * starting anything.
     */
    private void gotoPreview1(int index) {
        if (listPicture.size() == 0 || listPicture.size() <= index) {
            return;
        }
        // Both path and URI are handed over through static fields before startActivity, so the
        // preview receives a matching pair from the same entry.
        PreviewAlbumActivity.filePath = listPicture.get(index).getPath();
        PreviewAlbumActivity.fileUri = listPicture.get(index).getUri();
        startActivity(PreviewAlbumActivity.class);
    }

    /**
     * Video counterpart of gotoPreview1 with the same bounds check against listVideo; an empty
     * slot tap does nothing.
     */
    private void gotoPreview2(int index) {
        if (listVideo.size() == 0 || listVideo.size() <= index) {
            return;
        }
        PreviewAlbumActivity.filePath = listVideo.get(index).getPath();
        PreviewAlbumActivity.fileUri = listVideo.get(index).getUri();
        startActivity(PreviewAlbumActivity.class);
    }

    @Override
    public int onCreate() {
        // The returned layout id is the content whose views mDataBinding exposes to the other
        // methods.
        return R.layout.activity_my_album;
    }

    @Override
    public void onResume() {
        // Refreshing here rather than once means albums added on other screens and media changes
        // show up when the user returns.
        super.onResume();
        // Albums come from preferences and need no media permission, so they reload on every
        // resume.
        getAlbumData();
        // Without the permission no scan runs; slots, lists and empty views keep whatever state
        // they had before.
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            getPicture();
            getVideo();
        }
    }

    @Override
    public void initData() {
        // Unlike the albums and media, storage figures are not recomputed in onResume.
        getSpace();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.eventContainer5);
        // Back simply finishes this screen; nothing is passed back.
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This activity is the listener for every id below; onClickCallback switches on those same
        // ids, so a new clickable view needs both a registration here and a case there.
        mDataBinding.ivMyAlbumClear.setOnClickListener(this);
        mDataBinding.tvMyAlbumPictureMore.setOnClickListener(this);
        mDataBinding.tvMyAlbumVideoMore.setOnClickListener(this);
        mDataBinding.ivMyAlbumAdd.setOnClickListener(this);
        mDataBinding.ivPicture1.setOnClickListener(this);
        mDataBinding.ivPicture2.setOnClickListener(this);
        mDataBinding.ivPicture3.setOnClickListener(this);
        mDataBinding.ivPicture4.setOnClickListener(this);
        mDataBinding.ivPicture5.setOnClickListener(this);
        mDataBinding.ivPicture6.setOnClickListener(this);
        mDataBinding.ivPicture7.setOnClickListener(this);
        mDataBinding.ivPicture8.setOnClickListener(this);
        mDataBinding.ivVideo1.setOnClickListener(this);
        mDataBinding.ivVideo2.setOnClickListener(this);
        mDataBinding.ivVideo3.setOnClickListener(this);
        mDataBinding.ivVideo4.setOnClickListener(this);
        mDataBinding.ivVideo5.setOnClickListener(this);
        mDataBinding.ivVideo6.setOnClickListener(this);
        mDataBinding.ivVideo7.setOnClickListener(this);
        mDataBinding.ivVideo8.setOnClickListener(this);

        // Albums are laid out in two columns.
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvAlbum.setAdapter(albumAdapter);
        // Item taps go to onItemClickCallback, which reads the tapped album through
        // albumAdapter.getItem.
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Slot ids map to fixed indices: ivPicture1 to ivPicture8 become 0 to 7 for gotoPreview1,
        // and ivVideo1 to ivVideo8 become 0 to 7 for gotoPreview2. These match the order the
        // switches in getPicture and getVideo fill.
        switch (view.getId()) {
            default:
                break;
            case R.id.ivPicture1:
                gotoPreview1(0);
                break;
            case R.id.ivPicture2:
                gotoPreview1(1);
                break;
            case R.id.ivPicture3:
                gotoPreview1(2);
                break;
            case R.id.ivPicture4:
                gotoPreview1(3);
                break;
            case R.id.ivPicture5:
                gotoPreview1(4);
                break;
            case R.id.ivPicture6:
                gotoPreview1(5);
                break;
            case R.id.ivPicture7:
                gotoPreview1(6);
                break;
            case R.id.ivPicture8:
                gotoPreview1(7);
                break;
            // isPrivacy is set to false before startActivity, so the add screen starts in its
            // non-privacy mode.
            case R.id.ivMyAlbumAdd:
                AddAlbumActivity.isPrivacy = false;
                startActivity(AddAlbumActivity.class);
                break;
            case R.id.ivMyAlbumClear:
                // Asks the system for an app that declares the gallery category and hands the user
                // to it; no data travels with the intent.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_GALLERY);
                startActivity(intent);
                break;
            case R.id.ivVideo1:
                gotoPreview2(0);
                break;
            case R.id.ivVideo2:
                gotoPreview2(1);
                break;
            case R.id.ivVideo3:
                gotoPreview2(2);
                break;
            case R.id.ivVideo4:
                gotoPreview2(3);
                break;
            case R.id.ivVideo5:
                gotoPreview2(4);
                break;
            case R.id.ivVideo6:
                gotoPreview2(5);
                break;
            case R.id.ivVideo7:
                gotoPreview2(6);
                break;
            case R.id.ivVideo8:
                gotoPreview2(7);
                break;
            // The shared PictureVideoActivity learns which list to show from isPicture, set true
            // here for pictures just before it starts.
            case R.id.tvMyAlbumPictureMore:
                PictureVideoActivity.isPicture = true;
                startActivity(PictureVideoActivity.class);
                break;
            // The same screen is opened with isPicture false for videos; the flag must be set
            // before startActivity in each case.
            case R.id.tvMyAlbumVideoMore:
                PictureVideoActivity.isPicture = false;
                startActivity(PictureVideoActivity.class);
                break;
        }
    }
}
