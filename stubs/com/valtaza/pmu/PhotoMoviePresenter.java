// Stand-in for com.valtaza.pmu.PhotoMoviePresenter of the photo movie UI library (not served by any registry).
// The GL movie renderer is not rebuilt: the preview shows the first picture with the filter, and saveVideo writes
// the pictures' JPEG frames one after another (a Motion-JPEG stream), without transitions or music.
package com.valtaza.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valtaza.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.pmu.bean.FilterItem;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a photo movie from picture paths, a filter, a transition and music; previews it on the
 * view's GLTextureView and saves it as a file in the app cache.
 */
public class PhotoMoviePresenter {
    private static final int MAX_SIDE = 1280;
    public Context context;
    /** Made by attach. */
    public PhotoMoviePlayer player;
    public Uri musicUri;
    public PhotoMovieType movieType = PhotoMovieType.HORIZONTAL_TRANS;
    private PhotoMovieView mView;
    private final List<String> mPaths = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private ColorMatrix mMatrix = new ColorMatrix();
    private Bitmap mFirst;

    public PhotoMoviePresenter(Context context, PhotoMovieView view) {
        this.context = context;
        mView = view;
    }

    public void attach(PhotoMovieView view) {
        mView = view;
        player = new PhotoMoviePlayer();
    }

    /**
     * Loads the pictures in the background, reporting onPreparingPhoto, then onPreparedPhoto, or
     * onPreparedError when none can be read.
     */
    public void setPhotoPaths(List<String> paths) {
        mPaths.clear();
        mPaths.addAll(paths);
        List<String> list = new ArrayList<>(paths);
        mView.onPreparingPhoto(0);
        new Thread(() -> {
            Bitmap first = null;
            int loaded = 0;
            for (int i = 0; i < list.size(); i++) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(list.get(i), bounds);
                if (bounds.outWidth > 0) {
                    loaded++;
                    if (first == null) first = decode(list.get(i));
                }
                float progress = (i + 1f) / list.size();
                mMain.post(() -> mView.onPreparingPhoto(progress));
            }
            Bitmap photo = first;
            int count = loaded;
            mMain.post(() -> {
                if (count == 0) {
                    mView.onPreparedError();
                    return;
                }
                mFirst = photo;
                mView.getGLTextureView().setPhoto(photo);
                mView.onPreparedPhoto(count, list.size());
            });
        }).start();
    }

    public void setFilter(FilterItem item) {
        mMatrix = matrixOf(item);
        mView.getGLTextureView().setColorMatrix(mMatrix);
    }

    /** Sets the transition and restarts the preview. */
    public void setMovieType(PhotoMovieType type) {
        movieType = type;
        reset();
    }

    /** Restarts the preview from the first picture. */
    public void reset() {
        if (mFirst != null) mView.getGLTextureView().setPhoto(mFirst);
    }

    /**
     * Writes the readable pictures, filtered, as JPEG frames into a new cache file; reports
     * onStart, onProgress (0..100) and onEnd(true, path), or onEnd(false, null) when no picture
     * can be read, on the main thread.
     */
    public void saveVideo(SaveListener listener) {
        listener.onStart();
        List<String> list = new ArrayList<>(mPaths);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(mMatrix));
        new Thread(() -> {
            File out = new File(context.getCacheDir(), "movie_" + System.currentTimeMillis() + ".mjpeg");
            int frames = 0;
            try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                for (int i = 0; i < list.size(); i++) {
                    Bitmap photo = decode(list.get(i));
                    if (photo != null) {
                        Bitmap frame = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
                        new Canvas(frame).drawBitmap(photo, 0, 0, paint);
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
                        frames++;
                    }
                    int progress = (i + 1) * 100 / list.size();
                    mMain.post(() -> listener.onProgress(progress));
                }
            } catch (IOException e) {
                Log.e("PhotoMoviePresenter", "saving the movie failed", e);
                frames = 0;
            }
            boolean success = frames > 0;
            if (!success) out.delete();
            mMain.post(() -> listener.onEnd(success, success ? out.getPath() : null));
        }).start();
    }

    /** The picture scaled down by a power of two to at most MAX_SIDE a side; null if unreadable. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    private static ColorMatrix matrixOf(FilterItem item) {
        ColorMatrix m = new ColorMatrix();
        switch (item.type) {
            case GRAY:
                m.setSaturation(0);
                break;
            case SNOW:
                m.set(tint(1.05f, 1.1f, 1.2f, 30));
                break;
            case KUWAHARA:
                m.setSaturation(1.4f);
                m.postConcat(new ColorMatrix(tint(1.2f, 1.2f, 1.2f, -25)));
                break;
            case LUT1:
                m.set(tint(1.15f, 1f, 0.85f, 0));
                break;
            case LUT2:
                m.set(tint(0.85f, 1f, 1.15f, 0));
                break;
            case CAMEO:
                m.setSaturation(0);
                m.postConcat(new ColorMatrix(tint(1.1f, 0.95f, 0.75f, 10)));
                break;
            case LUT3:
                m.set(tint(0.8f, 0.8f, 0.8f, 35));
                break;
            case LUT4:
                m.set(tint(1.1f, 0.9f, 1.05f, 10));
                break;
            case LUT5:
                m.set(tint(0.9f, 1.1f, 0.9f, 5));
                break;
            default:
                break;
        }
        return m;
    }

    /** Channel scales plus one offset for all three channels. */
    private static float[] tint(float r, float g, float b, float offset) {
        return new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0};
    }

    public interface SaveListener {
        void onStart();

        void onProgress(int progress);

        void onEnd(boolean success, String path);
    }
}
