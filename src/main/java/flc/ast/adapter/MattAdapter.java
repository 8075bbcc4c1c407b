/*
 * Binds matte beans to cells that show either a drawable resource or a placeholder text view, plus
 * a selection marker driven by the bean's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMattBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MattAdapter extends StkProviderMultiAdapter<MyMattBean> {

    public MattAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new MattItemProvider());
    }

    private class MattItemProvider extends BaseItemProvider<MyMattBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_matt;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyMattBean item) {
            // An image id of 0 is the Android null resource id, so such a bean shows the
            // placeholder text instead. Any other value is passed to setImageResource and must
            // name an existing drawable.
            if (item.getImg() == 0) {
                helper.getView(R.id.ivMattItemImg).setVisibility(View.GONE);
                helper.getView(R.id.tvMattItemWu).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivMattItemImg).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMattItemWu).setVisibility(View.GONE);
                helper.setImageResource(R.id.ivMattItemImg, item.getImg());
            }
            boolean selected = item.selected;
            View mattItemSel = helper.getView(R.id.tvMattItemSel);
            if (selected) {
                mattItemSel.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so cells keep one size
                // whether selected or not.
                mattItemSel.setVisibility(View.INVISIBLE);
            }
        }
    }
}
