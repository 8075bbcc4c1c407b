/*
 * Lists poster styles as preview images loaded from the poster_show asset folder, and marks one as
 * selected by adapter position. The click override moves that mark by rebinding the old and new
 * positions. Convert compares each row's position with selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.poster.PosterStyle;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.AssetUtil;

public class PosterAdapter extends StkProviderMultiAdapter<PosterStyle> {

    public int selectedPosition = 0;

    public PosterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(135));
        addItemProvider(new PosterItemProvider());
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // Tapping the item that is already selected still reaches the base click handling but
        // triggers no rebind.
        if (selectedPosition == position) {
            return;
        }
        // notifyItemChanged only schedules the rebind, so selectedPosition is updated before
        // convert runs. For example, moving the selection from 0 to 3 rebinds row 0 without the
        // marker and row 3 with it.
        notifyItemChanged(selectedPosition);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    private class PosterItemProvider extends BaseItemProvider<PosterStyle> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_poster;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, PosterStyle item) {
            String showName = item.getShowImage();
            ImageView imageView = helper.getView(R.id.ivPosterItemImg);
            Glide.with(imageView).load(AssetUtil.getFilePath("poster_show", showName)).into(imageView);
            final int currPos = selectedPosition;
            helper.getView(R.id.tvPosterItemSel).setVisibility(currPos == helper.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
