// Stand-in for the jigsaw library's com.valtaza.jigsaw.puzzle.PuzzleLayout (not served by any registry).
package com.valtaza.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage template: areas (polygons) and the inner lines between them, in unit coordinates
 * (0..1 across the view), so one layout fits any view size.
 */
public abstract class PuzzleLayout {
    private final List<float[]> mAreas = new ArrayList<>();
    private final List<float[]> mLines = new ArrayList<>();

    /** Adds an area as x,y pairs going round the polygon. */
    protected void addArea(float... xy) {
        mAreas.add(xy);
    }

    /** Adds an inner line from (x0,y0) to (x1,y1). */
    protected void addLine(float x0, float y0, float x1, float y1) {
        mLines.add(new float[]{x0, y0, x1, y1});
    }

    List<float[]> getAreas() {
        return mAreas;
    }

    List<float[]> getLines() {
        return mLines;
    }
}
