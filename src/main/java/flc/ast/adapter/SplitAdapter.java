/*
 * Shows each PuzzleLayout as a small preview and marks the row whose adapter position equals
 * selectedPosition. Unlike PosterAdapter it has no click override. Code that changes
 * selectedPosition must therefore also notify the old and new rows for the marker to move.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleView;
import com.valtaza.jigsaw.puzzle.SquarePuzzleView;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SplitAdapter extends StkProviderMultiAdapter<PuzzleLayout> {

    public int selectedPosition = 0;

    public SplitAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new SplitItemProvider());
    }

    private class SplitItemProvider extends BaseItemProvider<PuzzleLayout> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_split;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, PuzzleLayout item) {
            // The view with id puzzleView is cast to SquarePuzzleView, so the layout must supply
            // that type or binding throws ClassCastException.
            PuzzleView puzzleLayout = (SquarePuzzleView) helper.getView(R.id.puzzleView);
            puzzleLayout.setNeedDrawLine(true);
            puzzleLayout.setNeedDrawOuterLine(true);
            // Touch is disabled so the preview does not respond to touch inside the list.
            puzzleLayout.setTouchEnable(false);
            puzzleLayout.setPuzzleLayout(item);
            int position = selectedPosition;
            helper.getView(R.id.tvSplitItemSel).setVisibility(position == helper.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
