/*
 * Stitches the images whose paths are in the static listPath into one bitmap, side by side or
 * stacked depending on the static isOri, shows the result and can save it. The caller must fill
 * listPath and isOri before starting the screen. doPinTu decodes each image in the background and
 * applies its EXIF rotation. It then folds the images pairwise, so the growing result is always
 * the first argument of horizontalPintu or pintu. The result is kept in OriBitmap for saveImg, and
 * the switch button flips isOri and stitches again.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLayoutSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class LayoutSplitActivity extends BaseAc<ActivityLayoutSplitBinding> {
    //路径集合
    public static List<String> listPath = new ArrayList<>();
    //拼图方向 是否为竖向
    public static boolean isOri = false;
    private Bitmap OriBitmap;
    public boolean isPicTooLarge = false;

    @Override
    public int onCreate() {
        return R.layout.activity_layout_split;
    }

    //横向拼图
    private Bitmap horizontalPintu(Bitmap first, Bitmap second) {
        // The height of the first bitmap is capped at 1024, with its width scaled in proportion,
        // and the second bitmap is scaled to that height and drawn to its right. For example, a
        // 2000x3000 first bitmap becomes 682x1024, since 2000*1024/3000 truncates to 682. A
        // 500x1000 second bitmap then gets W=512, giving a 1194x1024 result.
        Bitmap result = null;
        int H = first.getHeight();
        if (H > 1024) {
            first = ImageUtils.scale(first, first.getWidth() * 1024 / first.getHeight(), 1024, true);
            H = 1024;
        }
        int W;

        // A second bitmap that already has height H is drawn unscaled.
        if (second.getHeight() != H) {
            W = second.getWidth() * H / second.getHeight();
            result = Bitmap.createBitmap(first.getWidth() + W, H, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            second = ImageUtils.scale(second, W, H, true);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, first.getWidth(), 0, null);
        } else {
            W = first.getWidth();
            result = Bitmap.createBitmap(W + second.getWidth(), H, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, first.getWidth(), 0, null);
        }
        return result;
    }

    //竖向拼图
    private Bitmap pintu(Bitmap first, Bitmap second) {
        // The vertical counterpart caps the width at 1024 and scales the second bitmap to that
        // width below the first. For example, with an 800x600 first bitmap and a 1600x1200 second,
        // H=1200*800/1600=600 and the result is 800x1200.
        Bitmap result = null;
        int W = first.getWidth();
        if (W > 1024) {
            first = ImageUtils.scale(first, 1024, first.getHeight() * 1024 / first.getWidth(), true);
            W = 1024;
        }
        int H;

        if (second.getWidth() != W) {
            H = second.getHeight() * W / second.getWidth();
            result = Bitmap.createBitmap(W, first.getHeight() + H, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            second = ImageUtils.scale(second, W, H, true);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, 0, first.getHeight(), null);
        } else {
            H = first.getHeight();
            result = Bitmap.createBitmap(W, H + second.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, 0, first.getHeight(), null);
        }
        return result;
    }

    //保存图片
    private void saveImg() {
        // The same PNG is written twice: once to a generated path in "/latelyAdd", which
        // LatelyAddActivity lists, and once to the device album.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new SaveCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/latelyAdd", ".png");
                //保存到/latelyAdd
                ImageUtils.save(OriBitmap, path, Bitmap.CompressFormat.PNG);
                //保存到本地相册
                ImageUtils.save2Album(OriBitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String o) {
                // 500 ms later LayoutSplitSaveTask runs with this callback, reaching the activity
                // through SaveCallback's activity field.
                new Handler().postDelayed(new LayoutSplitSaveTask(this), 500);
            }
        });
    }

    /**
     * Save callback; LayoutSplitSaveTask reads its activity.
     */
    abstract class SaveCallback implements RxUtil.Callback<String> {
        /**
         * Captures the enclosing activity for the save task.
         */
        final LayoutSplitActivity activity = LayoutSplitActivity.this;
    }

    public void doPinTu(boolean isVerticalPintu) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<List<Bitmap>>() {
            @Override
            public void doBackground(ObservableEmitter<List<Bitmap>> emitter) {
                // Reset on every run because it is written in the background and read later in
                // accept.
                isPicTooLarge = false;
                Bitmap bitmap1 = null;
                try {
                    // Each image is rotated about its center by its EXIF degree, so the stitched
                    // pieces appear upright.
                    bitmap1 = BitmapFactory.decodeFile(listPath.get(0));
                    int exifOre = ImageUtils.getRotateDegree(listPath.get(0));
                    bitmap1 = ImageUtils.rotate(bitmap1, exifOre, bitmap1.getWidth() / 2, bitmap1.getHeight() / 2, true);
                    // Starting from the second path, each image is joined onto the accumulated
                    // bitmap. The 1024 cap therefore also applies to the growing result at every
                    // step.
                    for (int i = 1; i < listPath.size(); i++) {
                        Bitmap bitmap2 = BitmapFactory.decodeFile(listPath.get(i));
                        int otherOre = ImageUtils.getRotateDegree(listPath.get(i));
                        bitmap2 = ImageUtils.rotate(bitmap2, otherOre, bitmap2.getWidth() / 2, bitmap2.getHeight() / 2, true);
                        if (!isVerticalPintu) {
                            bitmap1 = horizontalPintu(bitmap1, bitmap2);
                        } else {
                            bitmap1 = pintu(bitmap1, bitmap2);
                        }
                    }
                } catch (OutOfMemoryError error) {
                    // The images joined before the error stay in bitmap1, so that partial result
                    // is still shown along with the toast.
                    isPicTooLarge = true;
                }
                // A list carries the bitmap, since it is still null when the first picture is too
                // large and the stream takes no null.
                emitter.onNext(Collections.singletonList(bitmap1));
            }

            @Override
            public void accept(List<Bitmap> result) {
                // This is null only when the first image could not be produced.
                Bitmap bitmap = result.get(0);
                dismissDialog();
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                //绘制
                if (null != bitmap) {
                    mDataBinding.mySubImgView.setImage(ImageSource.bitmap(bitmap));
                }
                // Assigned even when null, which keeps the save button inactive until a stitch
                // succeeds.
                OriBitmap = bitmap;
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivLayoutSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivLayoutSplitSave.setOnClickListener(this);
        mDataBinding.ivLayoutSplitSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no paths, no stitch runs and OriBitmap stays null.
        if (listPath.size() == 0) {
            return;
        }
        // The icon and title mirror the current direction before the first stitch.
        mDataBinding.ivLayoutSplitSwitch.setImageResource(isOri ? R.drawable.ashu : R.drawable.aheng);
        mDataBinding.tvLayoutSplitTitle.setText(getString(isOri ? R.string.jigsaw_kind_text2 : R.string.jigsaw_kind_text1));
        doPinTu(isOri);
    }

    @Override
    public void onClickCallback(View v) {
        int position = v.getId();
        if (position == R.id.ivLayoutSplitSave) {
            // Save does nothing until doPinTu has produced a bitmap.
            if (OriBitmap == null) {
                return;
            }
            saveImg();
        } else if (position == R.id.ivLayoutSplitSwitch) {
            // isOri is static, so the chosen direction carries over to the next time this screen
            // opens in the same process.
            isOri = !isOri;
            mDataBinding.ivLayoutSplitSwitch.setImageResource(isOri ? R.drawable.ashu : R.drawable.aheng);
            mDataBinding.tvLayoutSplitTitle.setText(getString(isOri ? R.string.jigsaw_kind_text2 : R.string.jigsaw_kind_text1));
            doPinTu(isOri);
        }
    }
}
