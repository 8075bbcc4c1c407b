/*
 * Binds a list of media path strings to album grid cells, where an empty string becomes an add
 * placeholder instead of a thumbnail. The constructor registers a single-span provider and then
 * the item provider that does the binding. The item provider loads each path with Glide and, for
 * files that are not images, reads the media duration for an overlay label.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AlbumDetailsAdapter extends StkProviderMultiAdapter<String> {

    public AlbumDetailsAdapter() {
        // The single-span provider is added before the item provider that binds the cells.
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new AlbumDetailsItemProvider());
    }

    private class AlbumDetailsItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_details;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one shows the add icon
            // instead of a thumbnail. Both views are set in every branch because a recycled holder
            // keeps the previous row's visibility, and the length label is left untouched here.
            if (TextUtils.isEmpty(item)) {
                helper.getView(R.id.ivAlbumDetailsItemImg).setVisibility(View.GONE);
                helper.getView(R.id.ivAlbumDetailsItemAdd).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivAlbumDetailsItemImg).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAlbumDetailsItemAdd).setVisibility(View.GONE);
                Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivAlbumDetailsItemImg));
                // When the path is an image file, the length label is hidden; otherwise the media
                // duration is read and shown as mm:ss.
                if (ImageUtils.isImage(new File(item))) {
                    helper.getView(R.id.tvAlbumDetailsItemLength).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tvAlbumDetailsItemLength).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvAlbumDetailsItemLength, TimeUtil.getMmss(MediaUtil.getDuration(item)));
                }
            }
        }
    }
}
