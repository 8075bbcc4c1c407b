/*
 * Exposes the layout-split screen's views as typed fields: back, save and switch ImageViews, the
 * SubsamplingScaleImageView mySubImgView, and the title TextView tvLayoutSplitTitle. A subclass
 * supplies them after locating them in the inflated layout; the constructor passes root and local
 * field count to ViewDataBinding, then assigns each view once to a public final field so callers
 * never look them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityLayoutSplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLayoutSplitBack;
    @NonNull
    public final ImageView ivLayoutSplitSave;
    @NonNull
    public final ImageView ivLayoutSplitSwitch;
    @NonNull
    public final SubsamplingScaleImageView mySubImgView;
    @NonNull
    public final TextView tvLayoutSplitTitle;

    public ActivityLayoutSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLayoutSplitBack, ImageView ivLayoutSplitSave, ImageView ivLayoutSplitSwitch, SubsamplingScaleImageView mySubImgView, TextView tvLayoutSplitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLayoutSplitBack = ivLayoutSplitBack;
        this.ivLayoutSplitSave = ivLayoutSplitSave;
        this.ivLayoutSplitSwitch = ivLayoutSplitSwitch;
        this.mySubImgView = mySubImgView;
        this.tvLayoutSplitTitle = tvLayoutSplitTitle;
    }

}
