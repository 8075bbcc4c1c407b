/*
 * Arranges the pictures listed in the static listPath into a collage and saves it as a PNG.
 * initData offers the layouts that fit the picture count, picks a starting layout, and loads
 * scaled bitmaps into mBmpList on a background thread. Once loading ends, FreeSplitAddPiecesTask
 * is posted to the collage view. Picking a layout in the horizontal list rebuilds that layout with
 * its type and theme and adds the same bitmaps again. Save draws the collage view into a bitmap
 * and writes it to a generated file and the system album.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.SplitAdapter;
import flc.ast.databinding.ActivityFreeSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 自由拼接
 */

public class FreeSplitActivity extends BaseAc<ActivityFreeSplitBinding> {

    private SplitAdapter splitAdapter;

    /**
     * Filled by the caller before launch; its size decides both the layouts offered and how many
     * bitmaps are loaded.
     */
    public static List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_free_split;
    }

    @Override
    public void initView() {
        mDataBinding.ivFreeSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFreeSplitSave.setOnClickListener(this);
        mDataBinding.rvSplitList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter = new SplitAdapter();
        mDataBinding.rvSplitList.setAdapter(splitAdapter);
        splitAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no paths, no layouts are offered and the collage stays empty.
        if (listPath.size() == 0) {
            return;
        }
        splitAdapter.setList(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        setPic();
        // Uses the type numbers that onItemClickCallback derives (0 for slant layouts, 1 for
        // straight ones) with theme 0; for example, 3 paths give type 0 and 5 paths give type 1.
        PuzzleLayout layout = PuzzleUtils.getPuzzleLayout(listPath.size() == 2 || listPath.size() == 3 ? 0 : 1, listPath.size(), 0);
        mDataBinding.myPuzzleView.setPuzzleLayout(layout);
    }

    private Bitmap getScaleBitmap(String path, int newWidth, int newHeight) {
        Bitmap scaleBitmap;
        try {
            // Blocks until Glide finishes, so it must only be called off the main thread, as it is
            // from setPic's doBackground.
            scaleBitmap = Glide.with(this).asBitmap().load(path).submit(newWidth, newHeight).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // The fallback scales to exactly the requested size whatever the picture's aspect
            // ratio.
            scaleBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), newWidth, newHeight, true);
        }
        return scaleBitmap;
    }

    /**
     * Filled by setPic and reused every time a different layout is picked; a layout picked while
     * setPic still adds to it reads a copy.
     */
    List<Bitmap> mBmpList = new CopyOnWriteArrayList<>();

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new SaveCallback() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.myPuzzleView);
                String filePath = FileUtil.generateFilePath("/latelyAdd", ".png");
                ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // The emitted value is empty because accept does not use it.
                emitter.onNext("");
            }

            @Override
            public void accept(String path) {
                new Handler().postDelayed(new FreeSplitSaveTask(this), 500);
            }
        });
    }

    /**
     * Save callback; FreeSplitSaveTask reads its activity.
     */
    abstract class SaveCallback implements RxUtil.Callback<String> {
        final FreeSplitActivity activity = FreeSplitActivity.this;
    }

    /**
     * Load callback; FreeSplitAddPiecesTask reads its activity.
     */
    abstract class LoadCallback implements RxUtil.Callback<Boolean> {
        final FreeSplitActivity activity = FreeSplitActivity.this;
    }

    private void setPic() {
        RxUtil.create(new LoadCallback() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each picture is loaded at half the screen size; for example, a 1080 x 2340
                // screen gives 540 x 1170.
                int newW = DensityUtil.getWith(mContext) / 2;
                int newH = DensityUtil.getHeight(mContext) / 2;
                for (String s : listPath) {
                    Bitmap bitmap = getScaleBitmap(s, newW, newH);
                    mBmpList.add(bitmap);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Posting runs the task on the collage view's message queue, on the main thread,
                // after the loading has finished.
                mDataBinding.myPuzzleView.post(new FreeSplitAddPiecesTask(this));
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter highlights the tapped layout using this position, and the full refresh
        // redraws the old highlight as well.
        splitAdapter.selectedPosition = position;
        splitAdapter.notifyDataSetChanged();
        PuzzleLayout puzzleLayout = splitAdapter.getItem(position);
        int type = 0;
        int theme = 0;
        // Layouts of any other class keep type 0 and theme 0.
        if (puzzleLayout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }
        PuzzleLayout layout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme);
        mDataBinding.myPuzzleView.setPuzzleLayout(layout);
        // The bitmaps already loaded are reused, so switching layouts does not decode the pictures
        // again.
        mDataBinding.myPuzzleView.addPieces(mBmpList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFreeSplitSave:
                saveImg();
                break;
        }
    }
}
