/*
 * Applies a skin smoothing and whitening filter to a single picture and saves the result. initData
 * decodes the file named by the static imgPath into myBitmap. The start button toggles the filter:
 * setFair builds a filtered copy on a background thread and keeps it in editBitmap, and turning
 * the filter off clears it again. Save is ignored unless editBitmap holds a result; it writes PNG
 * copies in the background, then posts FairSaveComicTask.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valtaza.imgedit.fliter.PhotoProcessing;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFairBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FairActivity extends BaseAc<ActivityFairBinding> {

    /**
     * Set by the caller before launch; if it is empty, initData returns and nothing is loaded.
     */
    public static String imgPath = "";
    /**
     * Holds the filtered result only while the filter is on and has finished running; null
     * otherwise.
     */
    private Bitmap editBitmap;
    /**
     * The decoded original, which is never changed, so turning the filter off can show it again.
     */
    private Bitmap myBitmap;
    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return R.layout.activity_fair;
    }

    @Override
    public void initView() {
        mDataBinding.ivFairBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFairSave.setOnClickListener(this);
        mDataBinding.ivFairStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        // A blank path leaves the bitmap null and the view shows nothing.
        myBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        mDataBinding.imageView.setImageBitmap(myBitmap);
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new SaveCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The same bitmap is saved to two generated files and to the system album, and the
                // path of the second file is passed on.
                String filePath1 = FileUtil.generateFilePath("/latelyAdd", ".png");
                ImageUtils.save(editBitmap, filePath1, Bitmap.CompressFormat.PNG);
                String filePath2 = FileUtil.generateFilePath("/comicFile", ".png");
                ImageUtils.save(editBitmap, filePath2, Bitmap.CompressFormat.PNG);
                ImageUtils.save2Album(editBitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(filePath2);
            }

            @Override
            public void accept(String path) {
                new Handler().postDelayed(new FairSaveComicTask(this), 500);
            }
        });
    }

    /**
     * Save callback; FairSaveComicTask reads its activity.
     */
    abstract class SaveCallback implements RxUtil.Callback<String> {
        /**
         * Captures the outer activity so the task created from inside the callback can reach it
         * through this field.
         */
        final FairActivity activity = FairActivity.this;
    }

    private void setFair() {
        showDialog(getString(R.string.set_effects_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The filter works on the bitmap it is given, and its return value is not used, so
                // it gets a mutable ARGB_8888 copy and myBitmap stays as it was.
                Bitmap bitmap = Bitmap.createBitmap(myBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, 5f, 5f);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result leaves the current image and editBitmap as they were, so Save
                // stays ignored.
                if (bitmap != null) {
                    editBitmap = bitmap;
                    mDataBinding.imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFairSave:
                // Saving works only while the effect is on and its result has come.
                if (editBitmap == null) return;
                saveImg();
                break;
            case R.id.ivFairStart:
                // Without a picture there is nothing to apply the effect to.
                if (myBitmap == null) return;
                // Toggles between the original and the filtered image. Turning the effect off drops
                // the filtered result, so Save does nothing until the effect runs again.
                if (isEdit) {
                    isEdit = false;
                    editBitmap = null;
                    mDataBinding.imageView.setImageBitmap(myBitmap);
                } else {
                    isEdit = true;
                    setFair();
                }
                break;
        }
    }
}
