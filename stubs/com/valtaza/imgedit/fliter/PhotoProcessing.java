// Stand-in for com.valtaza.imgedit.fliter.PhotoProcessing of the image editing library (not served by any registry).
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Photo effects computed in Java, written back into the given mutable bitmap.
 */
public class PhotoProcessing {

    /**
     * Colour matrices of the filters 0..11 (rows R, G, B: r, g, b factors and an offset): original,
     * lavender, black and white, grey, faded, light, sepia, cold vintage, green, magenta, yellow
     * and blue tints.
     */
    private static final float[][] FILTERS = {
            {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0},
            {0.9f, 0.1f, 0.1f, 20, 0.05f, 0.8f, 0.05f, 5, 0.1f, 0.1f, 0.95f, 35},
            {0.6f, 1.2f, 0.2f, -128, 0.6f, 1.2f, 0.2f, -128, 0.6f, 1.2f, 0.2f, -128},
            {0.3f, 0.59f, 0.11f, 0, 0.3f, 0.59f, 0.11f, 0, 0.3f, 0.59f, 0.11f, 0},
            {0.6f, 0.25f, 0.05f, 25, 0.15f, 0.7f, 0.05f, 25, 0.15f, 0.25f, 0.5f, 25},
            {0.8f, 0.1f, 0.1f, 60, 0.1f, 0.8f, 0.1f, 60, 0.1f, 0.1f, 0.8f, 60},
            {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0},
            {0.25f, 0.45f, 0.1f, 20, 0.25f, 0.5f, 0.15f, 25, 0.25f, 0.5f, 0.25f, 45},
            {0.9f, 0, 0, 0, 0, 1.1f, 0, 25, 0, 0, 0.9f, 0},
            {1.1f, 0, 0, 25, 0, 0.85f, 0, 0, 0, 0, 1.1f, 25},
            {1.1f, 0, 0, 25, 0, 1.1f, 0, 20, 0, 0, 0.8f, 0},
            {0.85f, 0, 0, 0, 0, 0.95f, 0, 5, 0, 0, 1.15f, 35},
    };

    /**
     * Skin smoothing (edge-keeping blur) and whitening (brightening curve). Each amount is 0 for
     * none and grows stronger without bound (5 is medium); the bitmap must be mutable.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smooth > 0) {
            float strength = smooth / (smooth + 5);
            int[] soft = blur(px, w, h, Math.max(2, Math.min(w, h) / 150));
            for (int i = 0; i < px.length; i++) {
                int c = px[i], s = soft[i];
                int diff = Math.abs(Color.red(c) - Color.red(s)) + Math.abs(Color.green(c) - Color.green(s))
                        + Math.abs(Color.blue(c) - Color.blue(s));
                float t = strength * Math.max(0, 1 - diff / 90f);
                px[i] = Color.argb(Color.alpha(c), (int) (Color.red(c) + (Color.red(s) - Color.red(c)) * t),
                        (int) (Color.green(c) + (Color.green(s) - Color.green(c)) * t),
                        (int) (Color.blue(c) + (Color.blue(s) - Color.blue(c)) * t));
            }
        }
        if (white > 0) {
            int[] curve = new int[256];
            double beta = 1 + white;
            for (int v = 0; v < 256; v++) {
                curve[v] = (int) Math.round(255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = Color.argb(Color.alpha(c), curve[Color.red(c)], curve[Color.green(c)], curve[Color.blue(c)]);
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Applies filter index (0..11, 0 = original) to the mutable bitmap. */
    public static void filterPhoto(Bitmap bitmap, int index) {
        float[] m = FILTERS[index];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            px[i] = Color.argb(Color.alpha(c), clamp(m[0] * r + m[1] * g + m[2] * b + m[3]),
                    clamp(m[4] * r + m[5] * g + m[6] * b + m[7]), clamp(m[8] * r + m[9] * g + m[10] * b + m[11]));
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    /** Box blur of the colour channels with the given radius (alpha is not kept). */
    private static int[] blur(int[] px, int w, int h, int r) {
        int[] tmp = new int[px.length], out = new int[px.length];
        boxPass(px, tmp, w, h, r, 1, w);
        boxPass(tmp, out, h, w, r, w, 1);
        return out;
    }

    /** Sliding-window mean along each of the lines; pixel p of line l is at l * lineStride + p * step. */
    private static void boxPass(int[] in, int[] dst, int len, int lines, int r, int step, int lineStride) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStride, sr = 0, sg = 0, sb = 0;
            for (int q = 0; q <= Math.min(len - 1, r); q++) {
                int c = in[base + q * step];
                sr += Color.red(c);
                sg += Color.green(c);
                sb += Color.blue(c);
            }
            for (int p = 0; p < len; p++) {
                int n = Math.min(len - 1, p + r) - Math.max(0, p - r) + 1;
                dst[base + p * step] = Color.rgb(sr / n, sg / n, sb / n);
                if (p - r >= 0) {
                    int c = in[base + (p - r) * step];
                    sr -= Color.red(c);
                    sg -= Color.green(c);
                    sb -= Color.blue(c);
                }
                if (p + r + 1 < len) {
                    int c = in[base + (p + r + 1) * step];
                    sr += Color.red(c);
                    sg += Color.green(c);
                    sb += Color.blue(c);
                }
            }
        }
    }
}
