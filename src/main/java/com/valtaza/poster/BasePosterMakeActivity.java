/*
 * Builds a poster from the pictures whose paths arrive in the "path" extra. initPoster lists the
 * templates whose number of picture areas equals the number of pictures and shows the first one.
 * Each pick loads the background, mask and pictures on a worker thread and hands the resulting
 * Model to the poster view on the main thread. Touching a layer opens the filter menu, and the
 * chosen matrix is set on that layer. save() renders the poster view into a bitmap, passes it to
 * PosterEntry.sCallback and writes it as a PNG.
 */
package com.valtaza.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtaza.poster.databinding.MenuPosterFilterBinding;
import com.valtaza.poster.lib.Layer;
import com.valtaza.poster.lib.Model;
import com.valtaza.poster.lib.ModelView;
import com.valtaza.poster.lib.OnLayerSelectListener;
import com.valtaza.poster.lib.PosterView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

/**
 * The poster-making screen's work: the pictures of the "path" extra, the poster styles for their
 * count in getPostStyleRv(), the chosen style drawn with the pictures in getPosterView(), a filter
 * menu for the touched picture, and save(). Subclasses give the layout and those two views.
 */
public abstract class BasePosterMakeActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Size in pixels requested from Glide for each picture layer.
     */
    private static final int MAX_LAYER_WIDTH = 400;
    /**
     * The background and mask are requested at this larger size.
     */
    private static final int MAX_COVER_WIDTH = 720;
    /** The filter menu's colour matrices: grey, sepia, inverted, warm, cool, strong contrast. */
    private static final List<float[]> FILTERS = Arrays.asList(
            new float[]{.33f, .59f, .11f, 0, 0, .33f, .59f, .11f, 0, 0, .33f, .59f, .11f, 0, 0, 0, 0, 0, 1, 0},
            new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
            new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            new float[]{1.2f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0},
            new float[]{.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 0, 1, 0},
            new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});

    protected VB mDataBinding;
    private List<String> mPathList;
    private List<PosterStyle> mStyles;
    /**
     * Index of the style last picked, -1 before any pick. showStyle compares against it to drop
     * the results of older picks.
     */
    private int mStylePos = -1;
    /**
     * The layer last reported by onSelected. It becomes null when that layer is dismissed or a new
     * style is picked.
     */
    private Layer mSelectedLayer;

    /**
     * Returns the layout resource id passed to DataBindingUtil. This is not the lifecycle
     * onCreate(Bundle) below.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @NonNull
    public abstract PosterView getPosterView();

    @NonNull
    public abstract RecyclerView getPostStyleRv();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first, so initView and initData run with it. initPoster runs last
        // because it needs mPathList from initMyData and the views from getPosterView and
        // getPostStyleRv.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initMyData();
        initView();
        initData();
        initPoster();
    }

    /** Reads the pictures' paths from the "path" extra. */
    public void initMyData() {
        mPathList = getIntent().getStringArrayListExtra("path");
    }

    private void initPoster() {
        // For example, three paths give only templates with exactly three areas, so loadModel has
        // a picture for every area.
        mStyles = DataProvider.getPosterStyle(mPathList.size(), this);
        PosterTypeAdapter styleAdapter = new PosterTypeAdapter(R.layout.item_poster_style, mStyles);
        RecyclerView styleRv = getPostStyleRv();
        styleRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        styleRv.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the style already shown does nothing, so it is not reloaded.
            if (position != mStylePos) {
                showStyle(position);
            }
        });

        // The false argument inflates the menu with the poster view's layout params without adding
        // it to that view; setMenuView places it.
        MenuPosterFilterBinding menu = DataBindingUtil.inflate(getLayoutInflater(), R.layout.menu_poster_filter,
                getPosterView(), false);
        FilterAdapter filterAdapter = new FilterAdapter();
        filterAdapter.setFilters(FILTERS);
        filterAdapter.setListener(mat -> {
            // The matrix goes to the layer last selected, and the invalidate redraws the model
            // view with it.
            mSelectedLayer.setFilter(mat);
            getPosterView().getModelView().invalidate();
        });
        menu.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        menu.rvFilter.setAdapter(filterAdapter);
        getPosterView().setMenuView(menu.getRoot());
        getPosterView().getModelView().setOnLayerSelectListener(new OnLayerSelectListener() {
            @Override
            public void onSelected(Layer layer) {
                mSelectedLayer = layer;
                getPosterView().showMenu(layer);
            }

            @Override
            public void dismiss(Layer layer) {
                // A dismiss of any other layer leaves the current selection and menu alone.
                if (mSelectedLayer == layer) {
                    mSelectedLayer = null;
                    getPosterView().dismissMenu();
                }
            }
        });
        // When no template matches the picture count, nothing is shown and save() returns early.
        if (!mStyles.isEmpty()) {
            showStyle(0);
        }
    }

    /** Loads the style's images and the pictures off the main thread, then shows the poster. */
    private void showStyle(int position) {
        // Both fields are set before the thread starts. The new position marks older loads as
        // stale, and the old layer belongs to the model about to be replaced.
        mStylePos = position;
        mSelectedLayer = null;
        PosterStyle style = mStyles.get(position);
        // Glide's submit().get() blocks until decoding ends, so this loading must stay off the
        // main thread.
        new Thread(() -> {
            Model model = loadModel(style);
            runOnUiThread(() -> {
                // A later pick may have started meanwhile; only the latest one is shown.
                if (model != null && position == mStylePos) {
                    getPosterView().getModelView().setFirstDraw(true);
                    getPosterView().setModel(model);
                }
            });
        }).start();
    }

    private Model loadModel(PosterStyle style) {
        try {
            Bitmap bg = Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_bg", style.getBackgroundImage()))
                    .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            Bitmap mask = null;
            // A null or empty mask name leaves mask null in the Model.
            if (!TextUtils.isEmpty(style.getMaskImage())) {
                mask = Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_mask", style.getMaskImage()))
                        .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            }
            List<PosterStyle.SubViewInfoBean.ImageViewInfoBean> areas = style.getSubViewInfo().getImageViewInfo();
            List<Layer> layers = new ArrayList<>();
            // Area i is filled with picture i, and each area becomes one Layer with its corner
            // points.
            for (int i = 0; i < areas.size(); i++) {
                Bitmap picture = Glide.with(this).asBitmap().load(mPathList.get(i))
                        .submit(MAX_LAYER_WIDTH, MAX_LAYER_WIDTH).get();
                Layer layer = new Layer(picture, i, areas.get(i).getAboveMask() == 1);
                for (String point : areas.get(i).getPointArray()) {
                    // "{x,y}": the wrapper characters are dropped.
                    String[] xy = point.trim().substring(1, point.trim().length() - 1).split(",");
                    // Example: " {120.5,80}" is trimmed to "{120.5,80}", the braces are dropped to
                    // give "120.5,80", and the split gives 120.5 and 80, which round to 121 and
                    // 80.
                    layer.markPoint(Math.round(Float.parseFloat(xy[0])), Math.round(Float.parseFloat(xy[1])));
                }
                // Called once every corner point of the area has been marked.
                layer.build();
                layers.add(layer);
            }
            return new Model(bg, layers, mask);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hands the poster's bitmap to PosterEntry.sCallback when one is set, saves it as a PNG under
     * /latelyAdd (its path is the "path" extra of the result) and finishes. Does nothing until a
     * poster is shown.
     */
    public void save() {
        ModelView poster = getPosterView().getModelView();
        if (poster.getModel() == null) {
            return;
        }
        // The bitmap has the model view's current size, and draw renders the view into it.
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        // The callback receives the bitmap before the file is written, even if writing later
        // fails.
        if (PosterEntry.sCallback != null) {
            PosterEntry.sCallback.onResult(bitmap);
        }
        String path = FileUtil.generateFilePath("/latelyAdd", ".png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The result is set only after a successful write. On IOException the activity still
            // finishes, without a RESULT_OK result.
            setResult(RESULT_OK, new Intent().putExtra("path", path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
