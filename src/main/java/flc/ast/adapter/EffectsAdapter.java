/*
 * Binds effect beans to rows that show the effect name and a marker, which is visible only when
 * the bean's selected flag is set.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyEffectsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EffectsAdapter extends StkProviderMultiAdapter<MyEffectsBean> {

    public EffectsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new EffectsItemProvider());
    }

    private class EffectsItemProvider extends BaseItemProvider<MyEffectsBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_effects;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyEffectsBean item) {
            helper.setText(R.id.tvEffectsItemText, item.getName());
            boolean selected = item.selected;
            // INVISIBLE keeps the marker's space in the layout, so selecting an item does not
            // change the row's size. A row only reflects a changed flag once it is rebound.
            helper.getView(R.id.tvEffectsItemSel).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
