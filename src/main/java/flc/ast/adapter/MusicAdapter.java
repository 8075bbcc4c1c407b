/*
 * Binds MusicItem entries to rows with a cover drawable, a name and a selection marker taken from
 * the item's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import music.MusicItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicAdapter extends StkProviderMultiAdapter<MusicItem> {

    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new MusicItemProvider());
    }

    private class MusicItemProvider extends BaseItemProvider<MusicItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MusicItem item) {
            // imgRes is passed as a drawable resource id, so it must name an existing resource.
            helper.setImageResource(R.id.ivMusicItemImg, item.imgRes);
            helper.setText(R.id.tvMusicItemName, item.name);
            boolean b = item.selected;
            // GONE takes the unselected marker out of the layout. The marker only updates when the
            // row is rebound after the flag changes.
            helper.getView(R.id.tvMusicItemSel).setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }
}
