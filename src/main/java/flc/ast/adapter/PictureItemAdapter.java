/*
 * Binds the items of one date group to grid cells. Each cell gets a Glide thumbnail from the item
 * path, an mm:ss length label for files that are not images, and a selection overlay shown from
 * the item's selected flag. PictureAdapter creates one of these adapters for each date row it
 * binds.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPictureItemBean;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PictureItemAdapter extends StkProviderMultiAdapter<MyPictureItemBean> {

    public PictureItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new PictureItemItemProvider());
    }

    private class PictureItemItemProvider extends BaseItemProvider<MyPictureItemBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyPictureItemBean item) {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivPictureItemItemImg));
            // Image files get no length label; all others show MediaUtil's duration
            // formatted as mm:ss.
            if (ImageUtils.isImage(new File(item.getPath()))) {
                // GONE removes the label from the layout for images. Both branches set visibility
                // because holders are recycled between image and non-image items.
                helper.getView(R.id.tvPictureItemItemLength).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvPictureItemItemLength).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvPictureItemItemLength, TimeUtil.getMmss(MediaUtil.getDuration(item.getPath())));
            }
            // The overlay is GONE when the item is not selected. A changed flag shows only after
            // the cell is rebound, for instance through a notify call on this adapter.
            boolean b = item.selected;
            if (b) {
                helper.getView(R.id.rlPictureItemItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rlPictureItemItemSel).setVisibility(View.GONE);
            }
        }
    }
}
