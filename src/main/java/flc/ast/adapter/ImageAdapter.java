/*
 * Shows image paths as thumbnails through a StkSingleSpanProvider built with 70 and
 * ImageItemProvider, which handles view type 1 and loads each path string into the cell's image
 * with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Strip of thumbnails for a list of image paths.
 */
public class ImageAdapter extends StkProviderMultiAdapter<String> {

    public ImageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ImageItemProvider());
    }

    private class ImageItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // The item is the path itself; Glide reads it and fills ivImageItemImg once the image
            // has loaded.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivImageItemImg));
        }
    }
}
