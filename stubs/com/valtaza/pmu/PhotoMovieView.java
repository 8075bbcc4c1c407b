// Stand-in for com.valtaza.pmu.PhotoMovieView of the photo movie UI library (not served by any registry).
package com.valtaza.pmu;

import androidx.annotation.NonNull;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * Screen showing a PhotoMoviePresenter's movie; the callbacks come on the main thread.
 */
public interface PhotoMovieView {
    @NonNull
    GLTextureView getGLTextureView();

    /** The pictures are ready: loaded of total could be read. */
    void onPreparedPhoto(int loaded, int total);

    /** Loading the pictures, progress 0..1. */
    void onPreparingPhoto(float progress);

    /** None of the pictures could be read. */
    void onPreparedError();
}
