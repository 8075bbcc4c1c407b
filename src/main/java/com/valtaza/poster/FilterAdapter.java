/*
 * Shows a row of colour-filter previews in a RecyclerView and reports the tapped filter's matrix
 * to a listener. Position 0 is an extra "no filter" item, so every other position reads mFilters
 * at position minus one.
 */
package com.valtaza.poster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private List<float[]> mFilters;
    private OnItemSelectListener mListener;

    @Override
    public int getItemCount() {
        // The extra item is the unfiltered entry at position 0. With 3 filters there are 4 items,
        // and position 2 uses mFilters.get(1).
        return mFilters.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        ImageView mIvImg = holder.mIvImg;
        if (position != 0) {
            ColorFilter.imageViewColorFilter(mIvImg, mFilters.get(position - 1));
        } else {
            // Clearing the filter here matters because holders are recycled, and a reused view
            // could still carry a previous row's filter.
            mIvImg.setColorFilter(null);
        }
        // The click handler captures the position the row was bound at. For position 0 the
        // listener receives null, meaning no filter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    if (position != 0) {
                        float[] mat = mFilters.get(position - 1);
                        mListener.selected(mat);
                    } else {
                        mListener.selected(null);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_filter, parent, false);
        return new FilterViewHolder(view);
    }

    public void setFilters(List<float[]> filters) {
        mFilters = filters;
        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvImg;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvImg = itemView.findViewById(R.id.img);
        }
    }

    public interface OnItemSelectListener {
        void selected(float[] mat);
    }

    public void setListener(OnItemSelectListener listener) {
        mListener = listener;
    }
}
