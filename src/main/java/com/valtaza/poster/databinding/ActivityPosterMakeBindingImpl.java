/*
 * Finds the views of the poster-making layout and fills the ActivityPosterMakeBinding fields. The
 * public constructor has ViewDataBinding.mapBindings collect the root and each view listed in
 * sViewsWithIds into an array, and the private constructor casts each slot to its field. The
 * layout binds no variables, so the dirty-flag methods only mark and clear one pending state.
 */
package com.valtaza.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.R;
import com.valtaza.poster.lib.PosterView;

/**
 * Binds activity_poster_make (root LinearLayout, no variables).
 */
public class ActivityPosterMakeBindingImpl extends ActivityPosterMakeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers index the array that mapBindings returns; slot 0 holds the root, so the four
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTbContainer, 1);
        sViewsWithIds.put(R.id.pvPoster, 2);
        sViewsWithIds.put(R.id.rvStyle, 3);
        sViewsWithIds.put(R.id.rlEv1Container, 4);
    }

    public ActivityPosterMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPosterMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 4
        // (rlEv1Container) comes before slot 3 (rvStyle).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (PosterView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables means nothing is written to the views; clearing the flags ends the pending
        // state that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
