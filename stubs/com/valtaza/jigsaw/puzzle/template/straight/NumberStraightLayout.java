// Stand-in for the jigsaw library's com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout.
package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

/**
 * A layout of straight bands: rows from top to bottom, or columns from left to right, each band cut
 * into equal cells. The theme picks one band pattern for the picture count.
 */
public class NumberStraightLayout extends PuzzleLayout {
    /** Per count, per theme: {0 = rows / 1 = columns, cells of band 1, cells of band 2, ...}. */
    private static final int[][][] THEMES = {
            {},
            {{0, 1}},
            {{1, 1, 1}, {0, 1, 1}},
            {{0, 1, 2}, {0, 2, 1}, {1, 1, 2}, {1, 2, 1}, {0, 1, 1, 1}, {1, 1, 1, 1}},
            {{0, 2, 2}, {0, 1, 3}, {0, 3, 1}, {1, 1, 3}, {0, 1, 1, 1, 1}, {1, 1, 1, 1, 1}},
            {{0, 2, 3}, {0, 3, 2}, {1, 2, 3}, {0, 1, 2, 2}},
            {{0, 3, 3}, {0, 2, 2, 2}, {1, 3, 3}},
            {{0, 2, 3, 2}, {0, 3, 1, 3}, {1, 2, 3, 2}},
            {{0, 3, 2, 3}, {0, 4, 4}, {0, 2, 2, 2, 2}},
            {{0, 3, 3, 3}, {1, 2, 3, 4}}
    };

    private final int mTheme;

    public NumberStraightLayout(int count, int theme) {
        mTheme = theme;
        int[] spec = count < THEMES.length ? THEMES[count][theme] : rowsOfThree(count);
        boolean columns = spec[0] == 1;
        int bands = spec.length - 1;
        for (int i = 0; i < bands; i++) {
            float b0 = (float) i / bands, b1 = (float) (i + 1) / bands;
            if (i > 0) {
                line(columns, 0, b0, 1, b0);
            }
            int cells = spec[i + 1];
            for (int j = 0; j < cells; j++) {
                float c0 = (float) j / cells, c1 = (float) (j + 1) / cells;
                if (j > 0) {
                    line(columns, c0, b0, c0, b1);
                }
                if (columns) {
                    addArea(b0, c0, b1, c0, b1, c1, b0, c1);
                } else {
                    addArea(c0, b0, c1, b0, c1, b1, c0, b1);
                }
            }
        }
    }

    /** How many themes there are for this picture count. */
    public static int getThemeCount(int count) {
        return count < THEMES.length ? THEMES[count].length : 1;
    }

    public int getTheme() {
        return mTheme;
    }

    /** Counts past the table: rows of three, the last row holding the rest. */
    private static int[] rowsOfThree(int count) {
        int[] spec = new int[(count + 2) / 3 + 1];
        for (int i = 1; i < spec.length; i++) {
            spec[i] = Math.min(3, count - (i - 1) * 3);
        }
        return spec;
    }

    /** A line given as (cell axis, band axis) points, so x and y swap for columns. */
    private void line(boolean columns, float x0, float y0, float x1, float y1) {
        if (columns) {
            addLine(y0, x0, y1, x1);
        } else {
            addLine(x0, y0, x1, y1);
        }
    }
}
