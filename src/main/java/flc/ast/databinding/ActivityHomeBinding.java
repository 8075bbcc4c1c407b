/*
 * Keeps final references to the home layout's views: one FrameLayout and four TextViews, set once
 * by the concrete subclass from the inflated root. The parameter order is alphabetical by field
 * name, not the order of the views in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references of the home layout: the tab container and the four bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvHomeAlbum;
    @NonNull
    public final TextView tvHomeCamera;
    @NonNull
    public final TextView tvHomeComic;
    @NonNull
    public final TextView tvHomeJigsaw;

    /**
     * The subclass must pass views in this order; swapping two TextView arguments still compiles
     * but binds the wrong views.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHomeContainer, TextView tvHomeAlbum, TextView tvHomeCamera, TextView tvHomeComic, TextView tvHomeJigsaw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeAlbum = tvHomeAlbum;
        this.tvHomeCamera = tvHomeCamera;
        this.tvHomeComic = tvHomeComic;
        this.tvHomeJigsaw = tvHomeJigsaw;
    }
}
