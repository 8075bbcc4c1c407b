/*
 * Binds FilterItem entries to rows with a name, a preview drawable and a selection marker.
 * Selection is read through isSelected() rather than from a field.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.pmu.bean.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicFilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    public MusicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(105));
        addItemProvider(new MusicFilterItemProvider());
    }
    private class MusicFilterItemProvider extends BaseItemProvider<FilterItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FilterItem item) {
            helper.setText(R.id.tvMusicFilterItemName, item.name);
            // imgRes is used as a drawable resource id for the preview image, so it must name an
            // existing drawable.
            helper.setImageResource(R.id.ivMusicFilterItemImg, item.imgRes);
            boolean b = item.isSelected();
            // INVISIBLE keeps the marker's space, so selected and unselected rows keep the same
            // size. A changed selection shows only after the row is rebound.
            helper.getView(R.id.tvMusicFilterItemSel).setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
