// Stand-in for stark.common.apis.ApiManager, the client of the stark AI image server (not served by any registry).
// The server is not rebuilt: each call computes its picture locally with a simple pixel transform of the input.
package stark.common.apis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;

import callback.ResultCallback;
import stark.common.apis.visionai.base.ImgStyleType;

/**
 * AI image services. Each reads the picture at the Uri on a background thread and answers on the
 * main thread: success with the result Bitmap as data, or failure with a message when the
 * picture cannot be read.
 */
public class ApiManager {
    private static final HumanApi sHuman = new HumanApi();
    private static final VisionAiApi sVision = new VisionAiApi();

    public static HumanApi humanApi() {
        return sHuman;
    }

    public static VisionAiApi visionAiApi() {
        return sVision;
    }

    /** Person services. */
    public static class HumanApi {
        /** Body cut-out: the picture inside a centred ellipse, transparent outside it. */
        public void hmBodySegBmp(Activity activity, Uri uri, ResultCallback callback) {
            run(activity, uri, callback, ApiManager::cutOut);
        }
    }

    /** Picture style services. */
    public static class VisionAiApi {
        /** 3D game cartoon: few flat colour levels with stronger saturation. */
        public void f3DGameCartoon(Activity activity, Uri uri, ResultCallback callback) {
            run(activity, uri, callback, (px, w, h) -> {
                saturate(px, 1.5f);
                posterize(px, 4);
            });
        }

        /** jzcartoon: flat colour levels with dark outlines; watercolor_cartoon: softened, lighter colours. */
        public void imgStyleConversion(Activity activity, Uri uri, ImgStyleType type, ResultCallback callback) {
            run(activity, uri, callback, type == ImgStyleType.jzcartoon ? ApiManager::outlineCartoon : (px, w, h) -> {
                int[] soft = blur(px, w, h, Math.max(2, Math.min(w, h) / 100));
                for (int i = 0; i < px.length; i++) {
                    px[i] = mix(soft[i], Color.WHITE, 0.15f);
                }
                posterize(px, 8);
            });
        }

        /** Old photo repair: per-channel contrast stretch after a light denoise. */
        public void repairOldPhoto(Activity activity, Uri uri, ResultCallback callback) {
            run(activity, uri, callback, (px, w, h) -> {
                int[] soft = blur(px, w, h, 1);
                System.arraycopy(soft, 0, px, 0, px.length);
                stretch(px);
            });
        }

        /** Enhance: brighter and sharper. */
        public void enhancePhoto(Activity activity, Uri uri, ResultCallback callback) {
            run(activity, uri, callback, (px, w, h) -> {
                int[] soft = blur(px, w, h, 1);
                for (int i = 0; i < px.length; i++) {
                    int c = px[i], s = soft[i];
                    int r = clamp((int) ((2 * Color.red(c) - Color.red(s)) * 1.1f + 10));
                    int g = clamp((int) ((2 * Color.green(c) - Color.green(s)) * 1.1f + 10));
                    int b = clamp((int) ((2 * Color.blue(c) - Color.blue(s)) * 1.1f + 10));
                    px[i] = Color.argb(Color.alpha(c), r, g, b);
                }
            });
        }
    }

    private interface Transform {
        void apply(int[] px, int w, int h);
    }

    private static void run(Activity activity, Uri uri, ResultCallback callback, Transform transform) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap src = null;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                src = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("ApiManager", "cannot read " + uri, e);
            }
            if (src == null) {
                main.post(() -> callback.onResult(false, "The picture cannot be read", null));
                return;
            }
            int w = src.getWidth(), h = src.getHeight();
            int[] px = new int[w * h];
            src.getPixels(px, 0, w, 0, 0, w, h);
            transform.apply(px, w, h);
            Bitmap out = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
            main.post(() -> callback.onResult(true, "success", out));
        }).start();
    }

    private static void cutOut(int[] px, int w, int h) {
        float rx = w * 0.45f, ry = h * 0.48f, cx = w / 2f, cy = h / 2f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = (x - cx) / rx, dy = (y - cy) / ry;
                if (dx * dx + dy * dy > 1) px[y * w + x] = Color.TRANSPARENT;
            }
        }
    }

    private static void outlineCartoon(int[] px, int w, int h) {
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            lum[i] = (Color.red(c) * 3 + Color.green(c) * 6 + Color.blue(c)) / 10;
        }
        posterize(px, 6);
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                int edge = Math.abs(lum[i + 1] - lum[i - 1]) + Math.abs(lum[i + w] - lum[i - w]);
                if (edge > 60) px[i] = px[i] & 0xFF000000 | 0x202020;
            }
        }
    }

    private static void posterize(int[] px, int levels) {
        int step = 255 / (levels - 1);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = Color.argb(Color.alpha(c), (Color.red(c) + step / 2) / step * step,
                    (Color.green(c) + step / 2) / step * step, (Color.blue(c) + step / 2) / step * step);
        }
    }

    private static void saturate(int[] px, float amount) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int l = (Color.red(c) * 3 + Color.green(c) * 6 + Color.blue(c)) / 10;
            px[i] = Color.argb(Color.alpha(c), clamp((int) (l + (Color.red(c) - l) * amount)),
                    clamp((int) (l + (Color.green(c) - l) * amount)), clamp((int) (l + (Color.blue(c) - l) * amount)));
        }
    }

    /** Maps each channel's darkest..brightest values onto 0..255. */
    private static void stretch(int[] px) {
        int[] min = {255, 255, 255}, max = {0, 0, 0};
        for (int c : px) {
            int[] v = {Color.red(c), Color.green(c), Color.blue(c)};
            for (int k = 0; k < 3; k++) {
                min[k] = Math.min(min[k], v[k]);
                max[k] = Math.max(max[k], v[k]);
            }
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int[] v = {Color.red(c), Color.green(c), Color.blue(c)};
            for (int k = 0; k < 3; k++) {
                v[k] = max[k] > min[k] ? (v[k] - min[k]) * 255 / (max[k] - min[k]) : v[k];
            }
            px[i] = Color.argb(Color.alpha(c), v[0], v[1], v[2]);
        }
    }

    /** A soft copy of the picture: scaled down by radius + 1 and back up, with filtering. */
    private static int[] blur(int[] px, int w, int h, int r) {
        Bitmap small = Bitmap.createScaledBitmap(Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888),
                Math.max(1, w / (r + 1)), Math.max(1, h / (r + 1)), true);
        int[] out = new int[px.length];
        Bitmap.createScaledBitmap(small, w, h, true).getPixels(out, 0, w, 0, 0, w, h);
        return out;
    }

    private static int mix(int a, int b, float t) {
        return Color.argb(Color.alpha(a), (int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
