/*
 * Gives typed access to the free-split layout: back and save ImageViews, a PuzzleView named
 * myPuzzleView and the StkRecycleView rvSplitList. A subclass finds each view in the inflated
 * tree; the constructor forwards root and local field count to ViewDataBinding and then fixes each
 * view in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFreeSplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFreeSplitBack;
    @NonNull
    public final ImageView ivFreeSplitSave;
    @NonNull
    public final PuzzleView myPuzzleView;
    @NonNull
    public final StkRecycleView rvSplitList;

    public ActivityFreeSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFreeSplitBack, ImageView ivFreeSplitSave, PuzzleView myPuzzleView, StkRecycleView rvSplitList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFreeSplitBack = ivFreeSplitBack;
        this.ivFreeSplitSave = ivFreeSplitSave;
        this.myPuzzleView = myPuzzleView;
        this.rvSplitList = rvSplitList;
    }

}
