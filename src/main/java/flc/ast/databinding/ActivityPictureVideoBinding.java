/*
 * Holds final references to the picture/video list screen's views: one LinearLayout, one
 * StkRecycleView and eight TextViews, assigned once by a concrete subclass through the
 * constructor. Field types and order match ActivityLatelyAddBinding one for one, but the two
 * classes share no common type here, so neither can stand in for the other.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the picture/video list screen.
 */
public abstract class ActivityPictureVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPictureVideoBottom;
    @NonNull
    public final StkRecycleView rvPictureVideo;
    @NonNull
    public final TextView tvPictureVideoAll;
    @NonNull
    public final TextView tvPictureVideoBack;
    @NonNull
    public final TextView tvPictureVideoDel;
    @NonNull
    public final TextView tvPictureVideoEdit;
    @NonNull
    public final TextView tvPictureVideoHide;
    /**
     * tvPictureVideoNoData is a TextView like the rest; whether it shows is left to the code that
     * uses this binding.
     */
    @NonNull
    public final TextView tvPictureVideoNoData;
    @NonNull
    public final TextView tvPictureVideoNum;
    @NonNull
    public final TextView tvPictureVideoShare;

    /**
     * Arguments follow alphabetical field order; a concrete subclass has to pass its casts in that
     * order, not in the layout's slot order.
     */
    public ActivityPictureVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPictureVideoBottom, StkRecycleView rvPictureVideo, TextView tvPictureVideoAll
        , TextView tvPictureVideoBack, TextView tvPictureVideoDel, TextView tvPictureVideoEdit
        , TextView tvPictureVideoHide, TextView tvPictureVideoNoData, TextView tvPictureVideoNum
        , TextView tvPictureVideoShare
        ) {
        // The base class gets the root before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.llPictureVideoBottom = llPictureVideoBottom;
        this.rvPictureVideo = rvPictureVideo;
        this.tvPictureVideoAll = tvPictureVideoAll;
        this.tvPictureVideoBack = tvPictureVideoBack;
        this.tvPictureVideoDel = tvPictureVideoDel;
        this.tvPictureVideoEdit = tvPictureVideoEdit;
        this.tvPictureVideoHide = tvPictureVideoHide;
        this.tvPictureVideoNoData = tvPictureVideoNoData;
        this.tvPictureVideoNum = tvPictureVideoNum;
        this.tvPictureVideoShare = tvPictureVideoShare;
    }
}
