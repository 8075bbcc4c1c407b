/*
 * Lists PosterStyle previews, loaded from the "poster_show" assets with Glide, and marks one of
 * them as selected. mCurPos holds the selected adapter position, and convert sets each row's
 * selected state by comparing against it. A click refreshes the old and new rows before mCurPos is
 * updated.
 */
package com.valtaza.poster;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

public class PosterTypeAdapter extends BaseQuickAdapter<PosterStyle, BaseViewHolder> {

    /**
     * The first item starts out as the selected one.
     */
    public int mCurPos = 0;

    public PosterTypeAdapter(int layoutResId, @Nullable List<PosterStyle> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PosterStyle item) {
        String showImgName = item.getShowImage();
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(imageView)
                .load(AssetUtil.getFilePath("poster_show", showImgName))
                .into(imageView);
        int curPos = mCurPos;
        int cutPos = helper.getAdapterPosition();
        // setSelected lets the item's state-based drawables show the highlight.
        helper.itemView.setSelected(curPos == cutPos);
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        int oldPos = mCurPos;
        // Clicking the row that is already selected causes no refresh.
        if(oldPos == position) return;
        // notifyItemChanged only schedules the rebind, so mCurPos is already updated when convert
        // runs again for these two rows.
        notifyItemChanged(oldPos);
        notifyItemChanged(position);
        mCurPos = position;
    }
}
