/*
 * Binds transition beans to an image that switches between the bean's on and off drawables
 * according to its selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTranBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TranAdapter extends StkProviderMultiAdapter<MyTranBean> {

    public TranAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new TranItemProvider());
    }

    private class TranItemProvider extends BaseItemProvider<MyTranBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tran;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyTranBean item) {
            boolean back = item.selected;
            // Only the image changes with selection. The on drawable comes from getTranImgOn() and
            // the off drawable from the tranImgOff field, and both must be valid drawable resource
            // ids.
            helper.setImageResource(R.id.ivTranItemImg, back ? item.getTranImgOn() : item.tranImgOff);
        }
    }
}
