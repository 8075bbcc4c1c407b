/*
 * Holds typed references for the fair layout: a zoomable ImageViewTouch plus back, save and start
 * ImageViews. The constructor forwards root and local field count to ViewDataBinding and assigns
 * the four views to public final fields, so callers reach them without an id lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityFairBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final ImageView ivFairBack;
    @NonNull
    public final ImageView ivFairSave;
    @NonNull
    public final ImageView ivFairStart;

    public ActivityFairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch imageView, ImageView ivFairBack, ImageView ivFairSave, ImageView ivFairStart, TextView tvFairText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivFairBack = ivFairBack;
        this.ivFairSave = ivFairSave;
        this.ivFairStart = ivFairStart;
    }

}
