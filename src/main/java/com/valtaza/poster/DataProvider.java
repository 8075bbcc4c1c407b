package com.valtaza.poster;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The poster templates, read from assets/poster_styles.json (beside the poster_show, poster_mask and
 * poster_bg folders that its file names point into).
 */
public class DataProvider {

    /** The templates with exactly imageCount picture areas, in file order. */
    public static List<PosterStyle> getPosterStyle(int imageCount, Context context) {
        List<PosterStyle> all;
        // The file is read and parsed anew on each call. A missing or unreadable file throws
        // IllegalStateException rather than giving an empty list.
        try (Reader reader = new InputStreamReader(context.getAssets().open("poster_styles.json"), StandardCharsets.UTF_8)) {
            all = new Gson().fromJson(reader, new TypeToken<List<PosterStyle>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("assets/poster_styles.json", e);
        }
        List<PosterStyle> styles = new ArrayList<>();
        for (PosterStyle style : all) {
            // Only an exact count is kept, so each area of a kept template gets one picture and no
            // picture is left over. The result is empty when none match.
            if (style.getSubViewInfo().getImageViewInfo().size() == imageCount) {
                styles.add(style);
            }
        }
        return styles;
    }
}
