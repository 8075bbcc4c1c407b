package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.MyPictureBean;
import flc.ast.bean.MyPictureItemBean;

/**
 * Click on a cell of a PictureAdapter day grid: in edit mode (PictureAdapter.checkable) it toggles the item's selection
 * and redraws the cell; then it tells the screen's listener the item's path and uri string.
 */
public class PictureItemClickListener implements OnItemClickListener {
    private final BaseItemProvider<MyPictureBean> provider;
    private final PictureItemAdapter itemAdapter;

    /**
     * @param provider the day-row provider of the PictureAdapter that holds the grid
     */
    public PictureItemClickListener(BaseItemProvider<MyPictureBean> provider, PictureItemAdapter itemAdapter) {
        this.provider = provider;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The provider's adapter must be a PictureAdapter, or this cast fails.
        PictureAdapter pictureAdapter = (PictureAdapter) provider.getAdapter();
        MyPictureItemBean item = itemAdapter.getItem(position);
        // Outside edit mode a tap only reports the item, and its selection stays as it is.
        if (pictureAdapter.checkable) {
            item.selected = !item.selected;
            itemAdapter.notifyItemChanged(position);
        }
        // Called on every tap, in edit mode or not, with the item's path and fileName.
        pictureAdapter.onPictureChangeListener.onPictureChanged(item.getPath(), item.fileName);
    }
}
