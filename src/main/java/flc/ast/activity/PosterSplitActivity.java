/*
 * Builds a poster from a chosen style and the user's photos, and saves the rendered result.
 * initData lists the styles that match the number of photos in listPath and draws the first style.
 * Picking another style, or that first draw, runs setModel on a background thread. There Glide
 * loads the background, the optional mask and one photo per image slot, blocking on each load. The
 * finished Model is then handed to the poster view on the main thread. Saving renders that view to
 * a bitmap off the main thread and writes it twice before PosterSplitSaveTask runs.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.poster.DataProvider;
import com.valtaza.poster.PosterStyle;
import com.valtaza.poster.lib.Layer;
import com.valtaza.poster.lib.Model;
import com.valtaza.poster.lib.OnLayerSelectListener;

import flc.ast.BaseAc;
import flc.ast.adapter.PosterAdapter;
import flc.ast.databinding.ActivityPosterSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PosterSplitActivity extends BaseAc<ActivityPosterSplitBinding> {
    /**
     * Styles offered for the current photo count, filled once in initData; adapter positions and
     * mStylePos index into this list.
     */
    private List<PosterStyle> mPosterStyleList = new ArrayList<>();
    /**
     * Index of the style on screen; starting at 0 means the first style is drawn without a tap.
     */
    private int mStylePos = 0;
    /**
     * Layer whose menu is open, or null; only onLayerSelectListener sets or clears it.
     */
    private Layer mSelectedLayer;
    /**
     * Static input read by initData and setModel, so it must be filled before this activity
     * starts; the n-th image slot of a style takes the n-th path.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Pixel size given to Glide as both width and height for each user photo; MAX_COVER_WIDTH
     * plays the same role for the mask and background.
     */
    private static final int MAX_LAYER_WIDTH = 400;
    private static final int MAX_COVER_WIDTH = 720;

    @Override
    public int onCreate() {
        return R.layout.activity_poster_split;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveImage.setOnClickListener(this);
    }

    /**
     * dismiss acts only when the dismissed layer is the selected one, so dismissing some other
     * layer leaves the current menu open.
     */
    private OnLayerSelectListener onLayerSelectListener = new OnLayerSelectListener() {
        @Override
        public void onSelected(Layer layer) {
            mSelectedLayer = layer;
            mDataBinding.posterView.showMenu(layer);
        }

        @Override
        public void dismiss(Layer layer) {
            if (mSelectedLayer == layer) {
                mSelectedLayer = null;
                mDataBinding.posterView.dismissMenu();
            }
        }
    };

    @Override
    public void initData() {
        // The photo count picks which styles are offered, so every style listed has a layout for
        // exactly listPath.size() photos.
        mPosterStyleList.addAll(DataProvider.getPosterStyle(listPath.size(), this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.posterList.setLayoutManager(linearLayoutManager);
        PosterAdapter mAdapter = new PosterAdapter();
        mDataBinding.posterList.setAdapter(mAdapter);
        mAdapter.setList(mPosterStyleList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> selectStyle(adapter, view, position));
        // Draws style 0, matching the initial mStylePos.
        setModel();

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPosterSplitSave:
                saveImg();
                break;
            default:
                break;
        }
    }

    private void selectStyle(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the style already shown returns early and skips reloading every bitmap.
        if (mStylePos == position) {
            return;
        }
        mStylePos = position;
        mDataBinding.posterView.getModelView().setFirstDraw(true);
        setModel();
    }


    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new SaveCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Renders the model view as it is at this moment, so the file holds what the view
                // currently draws.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.posterView.getModelView());
                String title = FileUtil.generateFilePath("/latelyAdd", ".png");
                ImageUtils.save(bitmap, title, Bitmap.CompressFormat.PNG);
                // Two copies are written: a PNG under "/latelyAdd" and one in the system album;
                // the empty string emitted next exists only to trigger accept.
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String path) {
                // The callback is passed so PosterSplitSaveTask can reach the activity through its
                // activity field; the task runs after a 500 ms delay.
                new Handler().postDelayed(new PosterSplitSaveTask(this), 500);
            }
        });
    }

    /**
     * Save callback; PosterSplitSaveTask reads its activity.
     */
    abstract class SaveCallback implements RxUtil.Callback<String> {
        final PosterSplitActivity activity = PosterSplitActivity.this;
    }

    private void setModel() {
        // Glide's get() blocks, so the model is built in doBackground off the main thread; accept
        // is empty because setModel(int) posts its own UI update.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                setModel(mStylePos);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean b) {
            }
        });
    }

    private void setModel(int styleIndex) {
        PosterStyle style = mPosterStyleList.get(styleIndex);
        String maskImg = style.getMaskImage();
        String bgImg = style.getBackgroundImage();

        final List<Layer> layerList = new ArrayList<>();


        Bitmap mask = null;
        Bitmap bg = null;

        try {
            if (!TextUtils.isEmpty(maskImg)) {
                // An empty mask name leaves mask null, whereas the background is loaded for every
                // style.
                mask = Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_mask", maskImg)).submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            }
            bg = Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_bg", bgImg)).submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            List<PosterStyle.SubViewInfoBean.ImageViewInfoBean> usedUserLayers = style.getSubViewInfo().getImageViewInfo();
            int num = 0;
            // Slots are filled in order: slot 0 gets listPath.get(0), slot 1 gets listPath.get(1),
            // and so on, so listPath needs at least as many paths as the style has slots.
            for (PosterStyle.SubViewInfoBean.ImageViewInfoBean layerStyle : usedUserLayers) {
                String path = listPath.get(num);
                Bitmap bitmap = Glide.with(this).asBitmap()
                    .load(path)
                    .submit(MAX_LAYER_WIDTH, MAX_LAYER_WIDTH).get();
                // The third argument is true only when aboveMask equals 1.
                Layer layer = new Layer(bitmap, 0, layerStyle.getAboveMask() == 1);
                // Each point string becomes one marked point, and build runs only after all of a
                // layer's points are marked.
                for (String pStr : layerStyle.getPointArray()) {
                    int[] point = getPoint(pStr);
                    layer.markPoint(point[0], point[1]);
                }
                layer.build();
                num++;
                layerList.add(layer);
            }
            final Model model = new Model(bg, layerList, mask);
            // The view is changed on the main thread, and the listener is attached after setModel
            // so it applies to the newly set model.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.posterView.setModel(model);
                    mDataBinding.posterView.getModelView().setOnLayerSelectListener(onLayerSelectListener);
                }
            });
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a string such as "{12.6,30.2}" into rounded coordinates: {13, 30}. A null string
     * gives {0, 0}.
     */
    public int[] getPoint(String str) {
        int[] point = {0, 0};
        if (str == null) {
            return point;
        }
        str = str.trim();
        // The first and last characters are dropped whatever they are, so the value must be
        // wrapped in one bracket on each side.
        String[] strs = str.substring(1, str.length() - 1).split(",");
        try {
            point[0] = Math.round(Float.parseFloat(strs[0]));
            point[1] = Math.round(Float.parseFloat(strs[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return point;
    }
}
