/*
 * Groups media by date: each outer row shows a date string with its weekday name above a nested
 * three-column grid of that date's items. Binding a row parses the MyPictureBean date and formats
 * the weekday. It then builds a fresh PictureItemAdapter for the nested list and hands it the
 * bean's items and a PictureItemClickListener. The adapter also exposes a public checkable flag
 * and an OnPictureChangeListener field.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import baya.youy.outu.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPictureBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

public class PictureAdapter extends StkProviderMultiAdapter<MyPictureBean> {

    public boolean checkable = false;
    public OnPictureChangeListener onPictureChangeListener;

    public PictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new PictureItemProvider());
    }

    private class PictureItemProvider extends BaseItemProvider<MyPictureBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyPictureBean item) {
            String date = item.getDate();//yyyy/MM/dd
            // The date must follow the yyyy/MM/dd pattern for parse to succeed. On ParseException
            // the stack trace is printed and date1 stays null.
            SimpleDateFormat f1 = new SimpleDateFormat("yyyy/MM/dd");
            Date date1 = null;
            try {
                date1 = f1.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Formatting with pattern E in Locale.CHINA yields the short weekday name. Any 周 in it
            // is then replaced with 星期 before the result is appended after two spaces.
            SimpleDateFormat f2 = new SimpleDateFormat("E", Locale.CHINA);
            String format = f2.format(date1);
            format = format.replace("周", "星期");
            helper.setText(R.id.tvPictureItemDate, item.getDate() + "  " + format);
            StkRecycleView rvPictureItemList = helper.getView(R.id.rvPictureItemList);
            // A new grid layout manager and nested adapter are created on every bind, so a
            // recycled row never keeps the previous date's items or click listener.
            rvPictureItemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            PictureItemAdapter pictureItemAdapter = new PictureItemAdapter();
            rvPictureItemList.setAdapter(pictureItemAdapter);
            pictureItemAdapter.setList(item.items);
            pictureItemAdapter.setOnItemClickListener(new PictureItemClickListener(this, pictureItemAdapter));
        }
    }

    public interface OnPictureChangeListener {
        void onPictureChanged(String path, String date);
    }
}
