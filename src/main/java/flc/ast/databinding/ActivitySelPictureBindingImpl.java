/*
 * Finds the picture chooser's views by id and passes them to ActivitySelPictureBinding as typed
 * fields. mapBindings fills a five-slot array whose slot 0 is the root LinearLayout, which then
 * has its tag cleared. Since the layout binds no data, each rebind pass only clears mDirtyFlags,
 * and hasPendingBindings reports whether that flag is set.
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
import androidx.recyclerview.widget.RecyclerView;

import baya.youy.outu.R;

/**
 * Binds the layout of ActivitySelPictureBinding (root LinearLayout); no variables.
 */
public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    /**
     * Slots 1 to 4 are in the same order as the superclass parameters, so the private constructor
     * passes them straight through.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelPictureBack, 1);
        sViewsWithIds.put(R.id.tvSelPictureConfirm, 2);
        sViewsWithIds.put(R.id.rvSelPictureList, 3);
        sViewsWithIds.put(R.id.tvSelPictureNoData, 4);
    }

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags goes from the initializer's all-bits value to 0x1 here, with one pass
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and keeps nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass; no view property is set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
