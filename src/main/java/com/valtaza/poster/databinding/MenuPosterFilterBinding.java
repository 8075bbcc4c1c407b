/*
 * Holds a final reference to the filter RecyclerView of the filter menu layout, stored by the
 * constructor once a subclass has found the view.
 */
package com.valtaza.poster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for the poster's filter menu: one row of filters.
 */
public abstract class MenuPosterFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFilter;

    public MenuPosterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
    }
}
