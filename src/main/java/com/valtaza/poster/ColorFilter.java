package com.valtaza.poster;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Colour-matrix filters for the poster screen's filter menu.
 */
public class ColorFilter {

    /** Tints the view's image through a 4x5 colour matrix (20 floats, as ColorMatrix takes them). */
    public static void imageViewColorFilter(ImageView imageView, float[] matrix) {
        // Replaces any filter the view had. The array needs at least 20 values, given row by row.
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
