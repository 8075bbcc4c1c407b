/*
 * Holds the album preview screen's six views as public final fields, set once by the constructor;
 * ActivityPreviewAlbumBindingImpl supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the album preview screen.
 */
public abstract class ActivityPreviewAlbumBinding extends ViewDataBinding {
    @NonNull
    public final TextView backImage;
    /**
     * Filled from the view with id ivVideoPlay, which sits in slot 6.
     */
    @NonNull
    public final ImageView playImage;
    /**
     * Filled from the view with id tvPreviewAlbumDelete, which sits in slot 2.
     */
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView zoomImage;

    /**
     * Parameters are positional: backImage and deleteText are both TextView, and playImage and
     * zoomImage are both ImageView, so a swapped pair compiles without error.
     */
    public ActivityPreviewAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backImage, ImageView playImage, TextView deleteText, RelativeLayout videoLayout, VideoView videoView
        , ImageView zoomImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.playImage = playImage;
        this.deleteText = deleteText;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.zoomImage = zoomImage;
    }
}
