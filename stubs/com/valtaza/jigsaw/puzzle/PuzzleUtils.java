// Stand-in for the jigsaw library's com.valtaza.jigsaw.puzzle.PuzzleUtils.
package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The layouts on offer for a number of pictures.
 */
public class PuzzleUtils {

    /**
     * Every layout for that count, one per theme: for 2 and 3 pictures the slanted ones first,
     * otherwise the straight ones first (the order FreeSplitActivity's first pick assumes).
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> slant = new ArrayList<>();
        for (int i = 0; i < NumberSlantLayout.getThemeCount(count); i++) {
            slant.add(new NumberSlantLayout(count, i));
        }
        List<PuzzleLayout> straight = new ArrayList<>();
        for (int i = 0; i < NumberStraightLayout.getThemeCount(count); i++) {
            straight.add(new NumberStraightLayout(count, i));
        }
        List<PuzzleLayout> all = new ArrayList<>(count == 2 || count == 3 ? slant : straight);
        all.addAll(count == 2 || count == 3 ? straight : slant);
        return all;
    }

    /** The layout of that type (0 slant, 1 straight), picture count and theme. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }
}
