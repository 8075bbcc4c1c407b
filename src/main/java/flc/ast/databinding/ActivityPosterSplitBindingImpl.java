/*
 * Finds the poster split views by id and exposes them through the fields of
 * ActivityPosterSplitBinding. The public constructor lets mapBindings fill a five-slot array whose
 * slot 0 is the root LinearLayout. The private constructor casts each slot to its field type. A
 * rebind pass does nothing beyond clearing mDirtyFlags, since the layout binds no data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

import com.valtaza.poster.lib.PosterView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds activity_poster_split with no variables.
 */
public class ActivityPosterSplitBindingImpl extends ActivityPosterSplitBinding {

    /**
     * Slot 2 is the view with id ivPosterSplitSave, which ends up in the saveImage field rather
     * than in a field of that name.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.ivPosterSplitSave, 2);
        sViewsWithIds.put(R.id.posterView, 3);
        sViewsWithIds.put(R.id.posterList, 4);
    }

    public ActivityPosterSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot numbers, so slot 4 (posterList) is
     * passed before slot 3 (posterView).
     */
    private ActivityPosterSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (StkRecycleView) bindings[4]
            , (PosterView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits value left by the field initializer with 0x1, so one pass is
        // pending once construction ends.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and keeps nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
