/*
 * Shows selectable media entries as a grid of thumbnails loaded from each entry's path, with a
 * marker over checked entries. The adapter registers its two item providers once in its
 * constructor, and the inner provider binds every picture row.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of device media to pick from; a checked item shows a selection frame.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new SelPictureItemProvider());
    }

    private class SelPictureItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelPictureItemImg));
            // The marker depends only on isChecked when the row is bound, so toggling an entry
            // shows nothing until its row is rebound. Setting GONE explicitly also resets a
            // recycled row that showed the marker before.
            helper.getView(R.id.ivSelPictureItemSel).setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
