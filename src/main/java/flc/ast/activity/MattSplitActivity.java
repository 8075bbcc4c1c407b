/*
 * Shows a chosen picture over a strip of selectable backgrounds and saves the composed view as a
 * PNG. initData copies the static imgPath into a generated file and hands that file's Uri to
 * ApiManager.humanApi().hmBodySegBmp with a MattSplitBitmapCallback, while the tip dialog built in
 * initView is showing. Tapping a strip item swaps the image in ivMattSplitBg. The save button
 * renders rlMattSplitSaveView to a bitmap, writes it to an app file and to the album, then posts a
 * MattSplitSaveTask after half a second.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MattAdapter;
import flc.ast.bean.MyMattBean;
import flc.ast.databinding.ActivityMattSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class MattSplitActivity extends BaseAc<ActivityMattSplitBinding> {

    /**
     * Set by the launching code before this activity starts. When it is empty, initData returns
     * early, so no copy is made and the background strip is never filled.
     */
    public static String imgPath = "";
    private MattAdapter mattAdapter;
    /**
     * Index of the strip item currently marked selected. It starts at 0 because the first item is
     * created with selected set to true.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_matt_split;
    }

    @Override
    public void initView() {
        mDataBinding.ivMattSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMattSplitSave.setOnClickListener(this);
        mDataBinding.rvMattList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mattAdapter = new MattAdapter();
        mDataBinding.rvMattList.setAdapter(mattAdapter);
        mattAdapter.setOnItemClickListener(this);
        // distHuman calls show() on the dialog field built here, so that field must be set before
        // distHuman runs.
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        distHuman();
        List<MyMattBean> list = new ArrayList<>();
        // Entry 0 carries no drawable (img 0) and stands for no background: choosing it hides
        // ivMattSplitBg instead of loading a resource.
        list.add(new MyMattBean(0, true));
        list.add(new MyMattBean(R.drawable.bg1, false));
        list.add(new MyMattBean(R.drawable.bg2, false));
        list.add(new MyMattBean(R.drawable.bg3, false));
        list.add(new MyMattBean(R.drawable.bg4, false));
        list.add(new MyMattBean(R.drawable.bg5, false));
        list.add(new MyMattBean(R.drawable.bg6, false));
        list.add(new MyMattBean(R.drawable.bg7, false));
        list.add(new MyMattBean(R.drawable.bg8, false));
        list.add(new MyMattBean(R.drawable.bg9, false));
        list.add(new MyMattBean(R.drawable.bg10, false));
        list.add(new MyMattBean(R.drawable.bg11, false));
        list.add(new MyMattBean(R.drawable.bg12, false));
        mattAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivMattSplitSave) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old mark is cleared before the new one is set, so only one item shows as selected.
        // With oldPosition 3 and a tap on 7, items 3 and 7 are each redrawn; tapping the current
        // item clears and resets it in place.
        mattAdapter.getItem(oldPosition).selected = false;
        mattAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mattAdapter.getItem(position).selected = true;
        mattAdapter.notifyItemChanged(position);
        if (position == 0) {
            mDataBinding.ivMattSplitBg.setVisibility(View.GONE);
        } else {
            mDataBinding.ivMattSplitBg.setVisibility(View.VISIBLE);
            mDataBinding.ivMattSplitBg.setImageResource(mattAdapter.getItem(position).getImg());
        }
    }

    private void distHuman() {
        myTipDialog.show();
        RxUtil.create(new MattingCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The work is done on a copy under /myTemp with a generated .png name, so the file
                // at imgPath itself is not what hmBodySegBmp receives.
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                FileUtils.copy(imgPath, path);
                emitter.onNext(path);
            }

            @Override
            public void accept(String s) {
                // s is the copied path emitted above. The callback object is given this RxUtil
                // callback and reaches the activity through its activity field.
                ApiManager.humanApi()
                    .hmBodySegBmp(MattSplitActivity.this, UriUtil.path2Uri(mContext, s), new MattSplitBitmapCallback(this));
            }
        });
    }

    /**
     * Matting callback; MattSplitBitmapCallback reads its activity.
     */
    abstract class MattingCallback implements RxUtil.Callback<String> {
        final MattSplitActivity activity = MattSplitActivity.this;
    }


    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // The flag is switched off before the capture, so the sticker view is drawn into the
        // bitmap in that state.
        mDataBinding.ivStickerView.setShowHelpToolFlag(false);
        RxUtil.create(new SaveCallback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Renders rlMattSplitSaveView as currently laid out. The same bitmap is then
                // written twice: once to a generated file under /latelyAdd and once to the album.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlMattSplitSaveView);
                String LaterPath = FileUtil.generateFilePath("/latelyAdd", ".png");
                ImageUtils.save(bitmap, LaterPath, Bitmap.CompressFormat.PNG);
                //保存到相册
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // The emitted value is only a signal; accept ignores it and posts a
                // MattSplitSaveTask 500 ms later through a new Handler.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new MattSplitSaveTask(this), 500);
            }
        });
    }

    /**
     * Save callback; MattSplitSaveTask reads its activity.
     */
    abstract class SaveCallback implements RxUtil.Callback<String> {
        final MattSplitActivity activity = MattSplitActivity.this;
    }

    Dialog myTipDialog;

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is made 80% of the screen width. On a 1080-pixel-wide display lp.width
        // becomes 864, and the cast drops any fraction.
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(lp);
    }
}
