/*
 * Holds typed references to four views of the poster-making layout: a FrameLayout title-bar
 * holder, the PosterView, a RelativeLayout container and the style RecyclerView. The fields are
 * final and set once, by a subclass that finds the views and passes them to the constructor, and
 * callers read them directly.
 */
package com.valtaza.poster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.lib.PosterView;

/**
 * View references for the poster-making screen: title bar holder, poster, style list and event
 * container.
 */
public abstract class ActivityPosterMakeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTbContainer;
    @NonNull
    public final PosterView pvPoster;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RecyclerView rvStyle;

    /**
     * The views arrive already found and cast, so the constructor only stores them after the base
     * setup.
     */
    public ActivityPosterMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTbContainer, PosterView pvPoster, RelativeLayout rlEv1Container, RecyclerView rvStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTbContainer = flTbContainer;
        this.pvPoster = pvPoster;
        this.rlEv1Container = rlEv1Container;
        this.rvStyle = rvStyle;
    }
}
