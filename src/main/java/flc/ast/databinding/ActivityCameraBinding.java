/*
 * Keeps typed, final references to the camera screen's views: one TextureView, one RecyclerView
 * and two TextViews. The concrete subclass passes them in once, already looked up from the
 * inflated root.
 */
package flc.ast.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references of the camera screen: the preview, back, the filter row and the shutter.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final TextureView textureCamera;
    @NonNull
    public final TextView tvCameraBack;
    @NonNull
    public final RecyclerView rvCameraFilter;
    @NonNull
    public final TextView tvCameraShutter;

    /**
     * _localFieldCount goes to ViewDataBinding for observable-field tracking; the concrete
     * subclass passes 0.
     */
    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, TextureView textureCamera, TextView tvCameraBack, RecyclerView rvCameraFilter, TextView tvCameraShutter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textureCamera = textureCamera;
        this.tvCameraBack = tvCameraBack;
        this.rvCameraFilter = rvCameraFilter;
        this.tvCameraShutter = tvCameraShutter;
    }
}
