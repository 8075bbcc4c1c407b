/*
 * Lists repair filter choices as a colour swatch, a name and a marker shown only for the selected
 * bean, all read from MyRepairFilterBean at bind time.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRepairFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RepairFilterAdapter extends StkProviderMultiAdapter<MyRepairFilterBean> {

    public RepairFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new RepairFilterItemProvider());
    }

    private class RepairFilterItemProvider extends BaseItemProvider<MyRepairFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_repair_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyRepairFilterBean item) {
            // The label must be a colour string that Color.parseColor accepts, such as "#00FF00"
            // or a name like "red". Any other text throws IllegalArgumentException while binding.
            helper.setBackgroundColor(R.id.tvRepairFilterItemColor, Color.parseColor(item.label));
            helper.setText(R.id.tvRepairFilterItemName, item.getName());
            boolean selected = item.selected;
            // GONE drops the marker from the layout on rows whose bean is not selected.
            helper.getView(R.id.tvRepairFilterItemSel).setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
