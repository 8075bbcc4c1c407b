/*
 * Holds typed, final references to the camera tab's views so fragment code can reach each one
 * through a field instead of looking it up by id. The constructor receives every view from its
 * caller and stores it, and the ViewDataBinding base takes the binding component, the root view
 * and the local field count. Every field is annotated @NonNull, so callers are expected to pass a
 * view for each parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the camera tab.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivCameraStart;
    @NonNull
    public final StkRecycleView rvCameraList;
    @NonNull
    public final TextView tvCameraFair;
    @NonNull
    public final TextView tvCameraFilter;
    @NonNull
    public final TextView tvCameraNoData;
    @NonNull
    public final TextView tvCameraRepair;

    /**
     * The views are passed in the same order as the fields, and each is stored exactly once.
     */
    public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent5Container container5, ImageView ivCameraStart, StkRecycleView rvCameraList, TextView tvCameraFair
        , TextView tvCameraFilter, TextView tvCameraNoData, TextView tvCameraRepair
        ) {
        // Java requires the super call first; the base keeps the root view that getRoot later
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivCameraStart = ivCameraStart;
        this.rvCameraList = rvCameraList;
        this.tvCameraFair = tvCameraFair;
        this.tvCameraFilter = tvCameraFilter;
        this.tvCameraNoData = tvCameraNoData;
        this.tvCameraRepair = tvCameraRepair;
    }
}
