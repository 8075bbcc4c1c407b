/*
 * Binds MyAlbumBean items into the album grid through two item providers: a StkSingleSpanProvider
 * built with 150, and AlbumItemProvider for view type 1, whose cells load the album's icon path
 * with Glide and show albumName.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Album grid of MyAlbumActivity: each cell shows the album's cover and name.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new AlbumItemProvider());
    }

    private class AlbumItemProvider extends BaseItemProvider<MyAlbumBean> {

        @Override
        public int getItemViewType() {
            // Items of type 1 are drawn with item_album.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumBean item) {
            // Glide loads the icon path asynchronously into the cell's image view, so the cell can
            // appear before its picture does.
            Glide.with(getContext()).load(item.getIconPath()).into((ImageView) helper.getView(R.id.ivAlbumItemImg));
            helper.setText(R.id.tvAlbumItemName, item.albumName);
        }
    }
}
