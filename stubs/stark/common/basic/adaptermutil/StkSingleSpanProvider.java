// Stand-in for stark.common.basic.adaptermutil.StkSingleSpanProvider of the stark.common.basic library.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Default provider for view type 1: a blank cell, one span wide, of the given height in dp. An
 * item provider added after it takes view type 1 over.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = new View(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(heightDp * density)));
        return new BaseViewHolder(cell);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
