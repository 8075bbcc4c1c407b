// Stand-in for the jigsaw library's com.valtaza.jigsaw.puzzle.SquarePuzzleView.
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A PuzzleView as tall as it is wide (the layout previews in the picker).
 */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
