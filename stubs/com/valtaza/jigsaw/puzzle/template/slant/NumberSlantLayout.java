// Stand-in for the jigsaw library's com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout.
package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

/**
 * A layout cut by slanted lines into four-sided areas; there are themes for 2, 3 and 4 pictures.
 */
public class NumberSlantLayout extends PuzzleLayout {
    /** Per count, per theme: {the lines as x0,y0,x1,y1 runs}, then one row per area. */
    private static final float[][][][] THEMES = {
            {}, {},
            {
                    {{.6f, 0, .4f, 1}, {0, 0, .6f, 0, .4f, 1, 0, 1}, {.6f, 0, 1, 0, 1, 1, .4f, 1}},
                    {{0, .4f, 1, .6f}, {0, 0, 1, 0, 1, .6f, 0, .4f}, {0, .4f, 1, .6f, 1, 1, 0, 1}}
            },
            {
                    {{.6f, 0, .4f, 1, .5f, .5f, 1, .4f}, {0, 0, .6f, 0, .4f, 1, 0, 1},
                            {.6f, 0, 1, 0, 1, .4f, .5f, .5f}, {.5f, .5f, 1, .4f, 1, 1, .4f, 1}},
                    {{.4f, 0, .26f, 1, .74f, 0, .6f, 1}, {0, 0, .4f, 0, .26f, 1, 0, 1},
                            {.4f, 0, .74f, 0, .6f, 1, .26f, 1}, {.74f, 0, 1, 0, 1, 1, .6f, 1}}
            },
            {
                    {{.6f, 0, .4f, 1, 0, .4f, 1, .6f}, {0, 0, .6f, 0, .5f, .5f, 0, .4f},
                            {.6f, 0, 1, 0, 1, .6f, .5f, .5f}, {0, .4f, .5f, .5f, .4f, 1, 0, 1},
                            {.5f, .5f, 1, .6f, 1, 1, .4f, 1}},
                    {{.3f, 0, .2f, 1, .55f, 0, .45f, 1, .8f, 0, .7f, 1}, {0, 0, .3f, 0, .2f, 1, 0, 1},
                            {.3f, 0, .55f, 0, .45f, 1, .2f, 1}, {.55f, 0, .8f, 0, .7f, 1, .45f, 1},
                            {.8f, 0, 1, 0, 1, 1, .7f, 1}}
            }
    };

    private final int mTheme;

    public NumberSlantLayout(int count, int theme) {
        mTheme = theme;
        float[][] spec = THEMES[count][theme];
        for (int i = 0; i < spec[0].length; i += 4) {
            addLine(spec[0][i], spec[0][i + 1], spec[0][i + 2], spec[0][i + 3]);
        }
        for (int i = 1; i < spec.length; i++) {
            addArea(spec[i]);
        }
    }

    /** How many themes there are for this picture count (none outside 2..4). */
    public static int getThemeCount(int count) {
        return count < THEMES.length ? THEMES[count].length : 0;
    }

    public int getTheme() {
        return mTheme;
    }
}
