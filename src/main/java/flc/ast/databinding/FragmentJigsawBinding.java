/*
 * Holds typed, final references to the jigsaw tab's views: two containers and six kind controls.
 * The constructor stores each view its caller passes, and the ViewDataBinding base takes the
 * binding component, root and local field count. All fields are annotated @NonNull, so a view is
 * expected for every parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View references for the jigsaw tab.
 */
public abstract class FragmentJigsawBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivJigsawKind1;
    @NonNull
    public final ImageView ivJigsawKind2;
    @NonNull
    public final ImageView ivJigsawKind3;
    /**
     * Kinds 4 and 5 are TextView fields, unlike kinds 1, 2, 3 and 6, so code using them must treat
     * them as text views rather than image views.
     */
    @NonNull
    public final TextView ivJigsawKind4;
    @NonNull
    public final TextView ivJigsawKind5;
    @NonNull
    public final ImageView ivJigsawKind6;

    /**
     * Parameter order matches field order; container5 follows container.
     */
    public FragmentJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, StkEvent5Container container5, ImageView ivJigsawKind1, ImageView ivJigsawKind2
        , ImageView ivJigsawKind3, TextView ivJigsawKind4, TextView ivJigsawKind5, ImageView ivJigsawKind6
        ) {
        // The super call must come first; the base keeps the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivJigsawKind1 = ivJigsawKind1;
        this.ivJigsawKind2 = ivJigsawKind2;
        this.ivJigsawKind3 = ivJigsawKind3;
        this.ivJigsawKind4 = ivJigsawKind4;
        this.ivJigsawKind5 = ivJigsawKind5;
        this.ivJigsawKind6 = ivJigsawKind6;
    }
}
