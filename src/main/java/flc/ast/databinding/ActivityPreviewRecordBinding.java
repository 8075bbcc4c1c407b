/*
 * Holds the record preview screen's six views as public final fields, each set once by the
 * constructor from views a subclass has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * View references for the record preview screen.
 */
public abstract class ActivityPreviewRecordBinding extends ViewDataBinding {
    /**
     * Typed as the imgedit ImageViewTouch rather than a plain ImageView, so callers can reach its
     * own methods without casting.
     */
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivPreviewRecordBack;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final RelativeLayout rlPreviewRecordVideo;
    @NonNull
    public final TextView tvPreviewRecordDelete;
    @NonNull
    public final VideoView videoView;

    /**
     * Parameters follow alphabetical field names. ivPreviewRecordBack and ivVideoPlay are adjacent
     * ImageView parameters, so passing them swapped still compiles.
     */
    public ActivityPreviewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch, ImageView ivPreviewRecordBack, ImageView ivVideoPlay
        , RelativeLayout rlPreviewRecordVideo, TextView tvPreviewRecordDelete, VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivPreviewRecordBack = ivPreviewRecordBack;
        this.ivVideoPlay = ivVideoPlay;
        this.rlPreviewRecordVideo = rlPreviewRecordVideo;
        this.tvPreviewRecordDelete = tvPreviewRecordDelete;
        this.videoView = videoView;
    }
}
