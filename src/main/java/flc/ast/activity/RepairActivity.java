/*
 * Drives a photo-editing screen that loads one picture and offers five panels over it: skin
 * smoothing and whitening, colour filters, an effect grid, and two single-effect panels. Two
 * bitmaps are kept. myBitmap is the committed picture and editBitmap is the preview. Each panel
 * builds a new preview from myBitmap. A panel's tick button copies the preview into myBitmap, and
 * its cancel button restores the committed picture. Remote effects first write myBitmap to a
 * temporary PNG and pass its Uri to the vision API, gated by login and VIP status. Saving writes
 * only myBitmap, so an uncommitted preview is not saved.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.fliter.PhotoProcessing;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.event.UsuPageJumper;

import flc.ast.BaseAc;
import flc.ast.adapter.EffectsAdapter;
import flc.ast.adapter.RepairFilterAdapter;
import flc.ast.bean.MyEffectsBean;
import flc.ast.bean.MyRepairFilterBean;
import flc.ast.databinding.ActivityRepairBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class RepairActivity extends BaseAc<ActivityRepairBinding> {

    /**
     * Must be set before this screen starts, because initData reads it only once. It is static, so
     * any later instance sees the last value assigned here.
     */
    public static String imgPath = "";
    /**
     * A value of 1 or 2 opens the skin panel or the filter panel directly. Any other value leaves
     * the main menu showing.
     */
    public static int kind;
    /**
     * The committed picture. Filters, skin smoothing and remote effects all start from it, so
     * effects never stack until a panel's tick commits one. It is null when the file could not be
     * decoded.
     */
    private Bitmap myBitmap;
    private RepairFilterAdapter filterAdapter;
    private EffectsAdapter effectsAdapter;

    /**
     * State of the skin toggle. It lasts for the activity's lifetime, not for one visit to the
     * panel.
     */
    private boolean isFair = false;

    /**
     * The preview on screen. It is the same object as myBitmap until a panel produces something
     * new.
     */
    Bitmap editBitmap;
    /**
     * Index of the filter item currently marked as selected. It starts at 0 to match the item that
     * setFilterData creates already selected.
     */
    private int oldFilterPos = 0;
    /**
     * Index of the marked effect item. It starts at 0 to match setEffectsData's preselected first
     * entry.
     */
    private int oldEffectsPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_repair;
    }

    @Override
    public void initView() {
        // Back closes the screen straight away, without the save dialog and without writing
        // anything.
        mDataBinding.ivRepairBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivRepairSave.setOnClickListener(this);
        mDataBinding.tvRepairKind1.setOnClickListener(this);
        mDataBinding.tvRepairKind2.setOnClickListener(this);
        mDataBinding.tvRepairKind3.setOnClickListener(this);
        mDataBinding.tvRepairKind4.setOnClickListener(this);
        mDataBinding.tvRepairKind5.setOnClickListener(this);
        mDataBinding.ivKind1Cancel.setOnClickListener(this);
        mDataBinding.ivKind1Right.setOnClickListener(this);
        mDataBinding.llKind1Btn1.setOnClickListener(this);
        mDataBinding.llKind1Btn2.setOnClickListener(this);
        mDataBinding.llKind1Btn3.setOnClickListener(this);
        mDataBinding.ivKind1Switch.setOnClickListener(this);
        mDataBinding.ivKind2Cancel.setOnClickListener(this);
        mDataBinding.ivKind2Right.setOnClickListener(this);
        // Filter items sit in one horizontal row, and clicks go to onItemClickCallback.
        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new RepairFilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        mDataBinding.ivKind3Cancel.setOnClickListener(this);
        mDataBinding.ivKind3Right.setOnClickListener(this);
        // Effect items sit in a four-column grid, which fits the four entries built in
        // setEffectsData on one row.
        mDataBinding.rvEffectsList.setLayoutManager(new GridLayoutManager(mContext, 4));
        effectsAdapter = new EffectsAdapter();
        mDataBinding.rvEffectsList.setAdapter(effectsAdapter);
        effectsAdapter.setOnItemClickListener(this);
        mDataBinding.ivKind4Cancel.setOnClickListener(this);
        mDataBinding.ivKind4Right.setOnClickListener(this);
        mDataBinding.rlKind4Btn1.setOnClickListener(this);
        mDataBinding.rlKind4Btn2.setOnClickListener(this);
        mDataBinding.ivKind5Cancel.setOnClickListener(this);
        mDataBinding.ivKind5Right.setOnClickListener(this);
        mDataBinding.rlKind5Btn1.setOnClickListener(this);
        mDataBinding.rlKind5Btn2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path the screen stays blank. The lists and seekbar listeners are never set up
        // either, because the setup calls below are skipped.
        if (TextUtils.isEmpty(imgPath)) return;
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Zoom is turned off, so the picture always stays fitted to the screen.
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Both references start as the same decoded bitmap. Cancel and reset branches later rely
        // on comparing against or restoring to myBitmap.
        editBitmap = myBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(editBitmap);
        // An entry kind jumps past the main menu. Closing that panel with cancel or tick still
        // brings the main menu back.
        if (kind == 1) {
            mDataBinding.llRepairMainView.setVisibility(View.GONE);
            mDataBinding.rlRepairKind1View.setVisibility(View.VISIBLE);
        } else if (kind == 2) {
            mDataBinding.llRepairMainView.setVisibility(View.GONE);
            mDataBinding.rlRepairKind2View.setVisibility(View.VISIBLE);
        }
        // These setup calls run after the image is loaded. They fill the adapters that initView
        // already attached.
        setFairData();
        setFilterData();
        setEffectsData();
    }

    @Override
    public void onClickCallback(View v) {
        // One handler serves every button registered in initView with this as listener. Ids with
        // no case are ignored.
        switch (v.getId()) {
            case R.id.tvRepairKind1:
                // clearView hides the main menu and every panel, so exactly one panel is visible
                // after each of these cases.
                clearView();
                mDataBinding.rlRepairKind1View.setVisibility(View.VISIBLE);
                break;
            case R.id.tvRepairKind2:
                clearView();
                mDataBinding.rlRepairKind2View.setVisibility(View.VISIBLE);
                break;
            case R.id.tvRepairKind3:
                clearView();
                mDataBinding.rlRepairKind3View.setVisibility(View.VISIBLE);
                break;
            case R.id.tvRepairKind4:
                clearView();
                mDataBinding.rlRepairKind4View.setVisibility(View.VISIBLE);
                break;
            case R.id.tvRepairKind5:
                clearView();
                mDataBinding.rlRepairKind5View.setVisibility(View.VISIBLE);
                break;
            // Cancel makes the committed bitmap the preview again, discarding the panel's preview,
            // and returns to the main menu.
            case R.id.ivKind1Cancel:
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                mDataBinding.llRepairMainView.setVisibility(View.VISIBLE);
                mDataBinding.rlRepairKind1View.setVisibility(View.GONE);
                break;
            // The three skin-panel tabs share one pattern: clear all tab underlines and content,
            // then show one underline with its content. The first tab shows the on/off switch.
            case R.id.llKind1Btn1:
                clearKind1View();
                mDataBinding.tvKind1Btn1Line.setVisibility(View.VISIBLE);
                mDataBinding.ivKind1Switch.setVisibility(View.VISIBLE);
                break;
            case R.id.llKind1Btn2:
                clearKind1View();
                mDataBinding.tvKind1Btn2Line.setVisibility(View.VISIBLE);
                mDataBinding.llKind1View1.setVisibility(View.VISIBLE);
                break;
            case R.id.llKind1Btn3:
                clearKind1View();
                mDataBinding.tvKind1Btn3Line.setVisibility(View.VISIBLE);
                mDataBinding.llKind1View2.setVisibility(View.VISIBLE);
                break;
            case R.id.ivKind1Switch:
                // Turning the switch on sets both seekbars to 5 and runs setSeekBar, which
                // processes a copy with (5, 5). Turning it off sets both to 0, and setSeekBar then
                // just shows myBitmap again, with no dialog.
                isFair = !isFair;
                mDataBinding.ivKind1Switch.setImageResource(isFair ? R.drawable.yjmyon : R.drawable.yjmyoff);
                mDataBinding.sbKind11.setProgress(isFair ? 5 : 0);
                mDataBinding.sbKind12.setProgress(isFair ? 5 : 0);
                setSeekBar();
                break;
            case R.id.ivKind1Right:
                // Tick commits the current preview through saveKind. The same call is used for
                // every panel below.
                saveKind(mDataBinding.rlRepairKind1View);
                break;
            case R.id.ivKind2Cancel:
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                mDataBinding.llRepairMainView.setVisibility(View.VISIBLE);
                mDataBinding.rlRepairKind2View.setVisibility(View.GONE);
                break;
            case R.id.ivKind2Right:
                saveKind(mDataBinding.rlRepairKind2View);
                break;
            case R.id.ivKind3Cancel:
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                mDataBinding.llRepairMainView.setVisibility(View.VISIBLE);
                mDataBinding.rlRepairKind3View.setVisibility(View.GONE);
                break;
            case R.id.ivKind3Right:
                saveKind(mDataBinding.rlRepairKind3View);
                break;
            case R.id.ivKind4Cancel:
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                mDataBinding.llRepairMainView.setVisibility(View.VISIBLE);
                mDataBinding.rlRepairKind4View.setVisibility(View.GONE);
                break;
            case R.id.ivKind4Right:
                saveKind(mDataBinding.rlRepairKind4View);
                break;
            case R.id.ivKind5Cancel:
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                mDataBinding.llRepairMainView.setVisibility(View.VISIBLE);
                mDataBinding.rlRepairKind5View.setVisibility(View.GONE);
                break;
            case R.id.ivKind5Right:
                saveKind(mDataBinding.rlRepairKind5View);
                break;
            case R.id.rlKind4Btn1:
                // The first option shows the unedited committed picture. The second runs remote
                // effect 4.
                mDataBinding.tvKind4BtnSel1.setVisibility(View.VISIBLE);
                mDataBinding.tvKind4BtnSel2.setVisibility(View.INVISIBLE);
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                break;
            case R.id.rlKind4Btn2:
                mDataBinding.tvKind4BtnSel1.setVisibility(View.INVISIBLE);
                mDataBinding.tvKind4BtnSel2.setVisibility(View.VISIBLE);
                // Gate for remote effects. A logged-in VIP runs the effect. A logged-in non-VIP is
                // sent to the VIP page. Anyone not logged in is sent to the user centre. The
                // selection marker has already moved even when the effect does not run.
                if (UserModule.userManager().isLogin()) {
                    if (UserModule.userManager().getUser().isVip()) {
                        setEffects(4);
                    } else {
                        UsuPageJumper.goVip(this, 0);
                    }
                } else {
                    UserSysEventProxy.getInstance().goUserCenter(this);
                }
                break;
            case R.id.rlKind5Btn1:
                // Same pattern as the fourth panel, but the second option runs remote effect 5.
                mDataBinding.tvKind5BtnSel1.setVisibility(View.VISIBLE);
                mDataBinding.tvKind5BtnSel2.setVisibility(View.INVISIBLE);
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                break;
            case R.id.rlKind5Btn2:
                mDataBinding.tvKind5BtnSel1.setVisibility(View.INVISIBLE);
                mDataBinding.tvKind5BtnSel2.setVisibility(View.VISIBLE);
                if (UserModule.userManager().isLogin()) {
                    if (UserModule.userManager().getUser().isVip()) {
                        setEffects(5);
                    } else {
                        UsuPageJumper.goVip(this, 0);
                    }
                } else {
                    UserSysEventProxy.getInstance().goUserCenter(this);
                }
                break;
            case R.id.ivRepairSave:
                // Only myBitmap is written. A preview that was never committed with a panel's tick
                // is not included.
                saveImg();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Selection moves by unmarking the old index, marking the new one and refreshing both
        // rows. Clicking the already-marked item unmarks it and then marks it again, so it stays
        // selected.
        if (adapter == filterAdapter) {
            MyRepairFilterBean myFilterBean = (MyRepairFilterBean) adapter.getItem(oldFilterPos);
            myFilterBean.selected = false;
            adapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            myFilterBean = (MyRepairFilterBean) adapter.getItem(oldFilterPos);
            myFilterBean.selected = true;
            adapter.notifyItemChanged(oldFilterPos);
            // The clicked position is passed to the filter routine as its filter index.
            setFilter(position);
        } else if (adapter == effectsAdapter) {
            MyEffectsBean myEffectsBean = (MyEffectsBean) adapter.getItem(oldEffectsPos);
            myEffectsBean.selected = false;
            adapter.notifyItemChanged(oldEffectsPos);
            oldEffectsPos = position;
            myEffectsBean = (MyEffectsBean) adapter.getItem(oldEffectsPos);
            myEffectsBean.selected = true;
            adapter.notifyItemChanged(oldEffectsPos);
            // The first effect entry resets the preview. Entries 1 to 3 map directly to setEffects
            // types 1 to 3, behind the same login and VIP gate as the single-effect panels.
            if (position == 0) {
                editBitmap = myBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
            } else {
                if (UserModule.userManager().isLogin()) {
                    if (UserModule.userManager().getUser().isVip()) {
                        setEffects(position);
                    } else {
                        UsuPageJumper.goVip(this, 0);
                    }
                } else {
                    UserSysEventProxy.getInstance().goUserCenter(this);
                }
            }
        }
    }

    /**
     * Resets the skin panel's tab state before one tab's underline and content are shown again.
     */
    private void clearKind1View() {
        mDataBinding.tvKind1Btn1Line.setVisibility(View.GONE);
        mDataBinding.tvKind1Btn2Line.setVisibility(View.GONE);
        mDataBinding.tvKind1Btn3Line.setVisibility(View.GONE);
        mDataBinding.ivKind1Switch.setVisibility(View.GONE);
        mDataBinding.llKind1View1.setVisibility(View.GONE);
        mDataBinding.llKind1View2.setVisibility(View.GONE);
    }

    /**
     * Hides the main menu and all five panels, so the caller can show just one.
     */
    private void clearView() {
        mDataBinding.llRepairMainView.setVisibility(View.GONE);
        mDataBinding.rlRepairKind1View.setVisibility(View.GONE);
        mDataBinding.rlRepairKind2View.setVisibility(View.GONE);
        mDataBinding.rlRepairKind3View.setVisibility(View.GONE);
        mDataBinding.rlRepairKind4View.setVisibility(View.GONE);
        mDataBinding.rlRepairKind5View.setVisibility(View.GONE);
    }

    private void saveImg() {
        // An unreadable picture leaves nothing to save or edit.
        if (myBitmap == null) return;
        // This handler never dismisses the dialog. The path emitted from doBackground leads to the
        // delayed task posted in accept.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new SaveCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                //save
                String latelyAddPath = FileUtil.generateFilePath("/latelyAdd", ".png");
                ImageUtils.save(myBitmap, latelyAddPath, Bitmap.CompressFormat.PNG);
                String cameraFilePath = FileUtil.generateFilePath("/cameraFile", ".png");
                ImageUtils.save(myBitmap, cameraFilePath, Bitmap.CompressFormat.PNG);
                ImageUtils.save2Album(myBitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(cameraFilePath);
            }

            @Override
            public void accept(String path) {
                // Waits 500 ms before running the follow-up task. The task gets this callback,
                // whose activity field exposes the screen.
                new Handler().postDelayed(new RepairSaveCameraTask(this), 500);
            }
        });
    }

    /**
     * Save callback; RepairSaveCameraTask reads its activity.
     */
    abstract class SaveCallback implements RxUtil.Callback<String> {
        /**
         * Captures the enclosing activity in a field, so code outside this class can reach it from
         * the callback object.
         */
        final RepairActivity activity = RepairActivity.this;
    }

    /**
     * Commits the panel's preview. The 500 ms delay only keeps the saving dialog on screen,
     * because no processing happens here. After it, myBitmap takes editBitmap, the main menu
     * returns and the given panel is hidden.
     */
    private void saveKind(RelativeLayout rlKind) {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                // From here on, filters, skin processing and effects all start from this committed
                // result.
                myBitmap = editBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
                mDataBinding.llRepairMainView.setVisibility(View.VISIBLE);
                rlKind.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Types 1 to 5 select a remote call below. Any other value still writes the temporary file but
     * calls nothing. This method does not dismiss the dialog it opens.
     */
    private void setEffects(int type) {
        if (myBitmap == null) return;
        showDialog(getString(R.string.set_effects_ing));
        RxUtil.create(new RepairListener() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The vision API takes a Uri, not a Bitmap, so the committed picture is first
                // written to a generated PNG under /myTemp.
                String filePath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(myBitmap, filePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String path) {
                // Types 1 to 3 come from the effect grid's positions, and types 4 and 5 from the
                // single-effect panels. Each call gets its own callback class, built from this
                // listener.
                switch (type) {
                    case 1:
                        ApiManager.visionAiApi()
                                .f3DGameCartoon(RepairActivity.this, UriUtil.path2Uri(mContext, path), new RepairBitmapCallback(this));
                        break;
                    case 2:
                        ApiManager.visionAiApi()
                                .imgStyleConversion(RepairActivity.this, UriUtil.path2Uri(mContext, path), ImgStyleType.jzcartoon, new RepairBitmapCallbackTwo(this));
                        break;
                    case 3:
                        ApiManager.visionAiApi()
                                .imgStyleConversion(RepairActivity.this, UriUtil.path2Uri(mContext, path), ImgStyleType.watercolor_cartoon, new RepairBitmapCallbackThree(this));
                        break;
                    case 4:
                        ApiManager.visionAiApi().repairOldPhoto(RepairActivity.this, UriUtil.path2Uri(mContext, path), new RepairBitmapCallbackFour(this));
                        break;
                    case 5:
                        ApiManager.visionAiApi().enhancePhoto(RepairActivity.this, UriUtil.path2Uri(mContext, path), new RepairBitmapCallbackFive(this));
                        break;
                }
            }
        });
    }

    /**
     * Effect callback; the RepairBitmapCallback classes read its activity.
     */
    abstract class RepairListener implements RxUtil.Callback<String> {
        /**
         * Same captured-activity pattern as SaveCallback, for the effect callbacks.
         */
        final RepairActivity activity = RepairActivity.this;
    }

    /**
     * Four entries with the first preselected. Position 0 means no effect in onItemClickCallback.
     */
    private void setEffectsData() {
        List<MyEffectsBean> effectsList = new ArrayList<>();
        effectsList.add(new MyEffectsBean(getString(R.string.effects_text1), true));
        effectsList.add(new MyEffectsBean(getString(R.string.effects_text2), false));
        effectsList.add(new MyEffectsBean(getString(R.string.effects_text3), false));
        effectsList.add(new MyEffectsBean(getString(R.string.effects_text4), false));
        effectsAdapter.setList(effectsList);
    }

    /**
     * Both seekbars reprocess only when the finger lifts. A drag triggers one run instead of one
     * run per progress step.
     */
    private void setFairData() {
        mDataBinding.sbKind11.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // setSeekBar reads both bars, so moving either one reapplies the combined
                // smoothing and whitening values.
                setSeekBar();
            }
        });
        mDataBinding.sbKind12.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setSeekBar();
            }
        });
    }

    private void setFilter(int pos) {
        // Without a decoded picture the filter click only moves the selection marker.
        if (myBitmap == null) return;
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Works on a mutable ARGB_8888 copy, so myBitmap stays untouched and each filter
                // starts from the committed picture instead of the previous preview.
                Bitmap tmpBmp = myBitmap.copy(Bitmap.Config.ARGB_8888, true);
                tmpBmp = Bitmap.createBitmap(tmpBmp);
                // pos is the adapter position, so list order must match the filter numbering
                // PhotoProcessing expects.
                PhotoProcessing.filterPhoto(tmpBmp, pos);
                emitter.onNext(tmpBmp);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Only a non-null result replaces the preview. Otherwise the old preview stays
                // while the dialog still closes.
                if (bitmap != null) {
                    editBitmap = bitmap;
                    mDataBinding.imageViewTouch.setImageBitmap(editBitmap);
                }
            }
        });
    }

    private void setFilterData() {
        // Reads filters[0] through filters[11], so the string array must have at least twelve
        // entries or this throws ArrayIndexOutOfBoundsException.
        String[] filters = getResources().getStringArray(R.array.filters);
        List<MyRepairFilterBean> filterList = new ArrayList<>();
        // Each entry pairs a name with an #AARRGGBB colour string. The first is fully transparent
        // and starts selected, matching oldFilterPos 0.
        filterList.add(new MyRepairFilterBean(filters[0], "#00000000", true));
        filterList.add(new MyRepairFilterBean(filters[1], "#50C376F3", false));
        filterList.add(new MyRepairFilterBean(filters[2], "#50323333", false));
        filterList.add(new MyRepairFilterBean(filters[3], "#506F7171", false));
        filterList.add(new MyRepairFilterBean(filters[4], "#50505151", false));
        filterList.add(new MyRepairFilterBean(filters[5], "#50999999", false));
        filterList.add(new MyRepairFilterBean(filters[6], "#50513232", false));
        filterList.add(new MyRepairFilterBean(filters[7], "#50787A7A", false));
        filterList.add(new MyRepairFilterBean(filters[8], "#2000FF00", false));
        filterList.add(new MyRepairFilterBean(filters[9], "#20FF00FF", false));
        filterList.add(new MyRepairFilterBean(filters[10], "#20FFFF00", false));
        filterList.add(new MyRepairFilterBean(filters[11], "#200000FF", false));
        filterAdapter.setList(filterList);
    }

    /**
     * Applies both skin seekbar values to a copy of the committed picture. It is called from the
     * seekbar release listeners and the on/off switch.
     */
    private void setSeekBar() {
        if (myBitmap == null) return;
        int progress = mDataBinding.sbKind11.getProgress();
        int progress2 = mDataBinding.sbKind12.getProgress();
        // At (0, 0) there is nothing to apply, so the committed picture is shown directly and no
        // dialog or processing runs. For example, (3, 0) still goes on to process.
        if (progress == 0 && progress2 == 0) {
            editBitmap = myBitmap;
            mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
            return;
        }
        showDialog(getString(R.string.set_effects_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Copies myBitmap so the committed picture is never changed by previewing.
                Bitmap tmpBmp = myBitmap.copy(Bitmap.Config.ARGB_8888, true);
                tmpBmp = Bitmap.createBitmap(tmpBmp);
                // The first bar's value goes first and the second bar's value second. Swapping the
                // bars' layout order would swap their roles.
                PhotoProcessing.handleSmoothAndWhiteSkin(tmpBmp, progress, progress2);
                emitter.onNext(tmpBmp);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    editBitmap = bitmap;
                    mDataBinding.imageViewTouch.setImageBitmap(editBitmap);
                }
            }
        });
    }
}
