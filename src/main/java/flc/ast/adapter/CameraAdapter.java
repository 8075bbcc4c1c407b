/*
 * Shows captured files as thumbnails loaded by Glide from each file path, and adds a duration
 * label for files that ImageUtils does not recognise as images. The constructor registers a
 * single-span provider and the binding provider, whose convert runs for each row as it is bound.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Lists captured files, with a duration label on every entry that is not an image.
 */
public class CameraAdapter extends StkProviderMultiAdapter<File> {

    public CameraAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new CameraItemProvider());
    }

    private class CameraItemProvider extends BaseItemProvider<File> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_camera;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, File file) {
            // Every file is loaded by its path whatever its type, so the thumbnail comes from
            // whatever Glide can decode at that path.
            Glide.with(getContext()).load(file.getPath()).into((ImageView) helper.getView(R.id.ivCameraItemImg));
            // A missing file is no image, so it still gets a duration lookup and a visible label.
            if (ImageUtils.isImage(file)) {
                // The label's visibility is set on both branches because recycled holders keep the
                // previous row's visibility.
                helper.getView(R.id.tvCameraItemLength).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvCameraItemLength).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvCameraItemLength, TimeUtil.getMmss(MediaUtil.getDuration(file.getPath())));
            }
        }
    }
}
