/*
 * Holds final references to the PosterView and the style RecyclerView of the fragment layout for
 * poster making; a subclass finds the two views and the constructor stores them after the base
 * setup.
 */
package com.valtaza.poster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.lib.PosterView;

/**
 * View references for the poster-making page as a fragment: poster and style list.
 */
public abstract class FragmentPosterMakeBinding extends ViewDataBinding {
    @NonNull
    public final PosterView pvPoster;
    @NonNull
    public final RecyclerView rvStyle;

    public FragmentPosterMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, PosterView pvPoster, RecyclerView rvStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvPoster = pvPoster;
        this.rvStyle = rvStyle;
    }
}
