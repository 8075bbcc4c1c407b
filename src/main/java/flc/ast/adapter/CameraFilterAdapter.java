/*
 * Lists filter choices as a colour swatch with a name and a selection marker, all read from each
 * MyCameraFilterBean when its row is bound.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCameraFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean> {

    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new CameraFilterItemProvider());
    }

    private class CameraFilterItemProvider extends BaseItemProvider<MyCameraFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_camera_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCameraFilterBean item) {
            // Color.parseColor reads the label as a colour string such as "#FF0000" and throws
            // IllegalArgumentException for text it cannot parse, so every label must be a valid
            // colour.
            helper.setBackgroundColor(R.id.tvCameraFilterItemColor, Color.parseColor(item.label));
            helper.setText(R.id.tvCameraFilterItemName, item.getName());
            boolean selected = item.selected;
            // GONE removes the marker from the layout when the bean is not selected.
            helper.getView(R.id.tvCameraFilterItemSel).setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
