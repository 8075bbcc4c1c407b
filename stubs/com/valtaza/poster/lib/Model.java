// Stand-in for the poster library's com.valtaza.poster.lib.Model.
package com.valtaza.poster.lib;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One poster: the background (its pixels are the coordinate space of the layers' points), the
 * picture layers and the mask drawn over them (null for none).
 */
public class Model {
    private final Bitmap mBackground;
    private final List<Layer> mLayers;
    private final Bitmap mMask;

    public Model(Bitmap background, List<Layer> layers, Bitmap mask) {
        mBackground = background;
        mLayers = layers;
        mMask = mask;
    }

    public Bitmap getBackground() {
        return mBackground;
    }

    public List<Layer> getLayers() {
        return mLayers;
    }

    public Bitmap getMask() {
        return mMask;
    }
}
