/*
 * Turns an inflated album-details root into its binding: the library gathers views by id into an
 * array, the private constructor casts each slot into the parent's field order, then tags the root
 * and schedules a first pass. Pending work lives in mDirtyFlags under the object lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAlbumDetailsBindingImpl extends ActivityAlbumDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 5 in this table's order, not the parent's field order, which is why the
        // cast indices below jump around.
        sViewsWithIds.put(R.id.ivAlbumDetailsIcon, 1);
        sViewsWithIds.put(R.id.ivAlbumDetailsBack, 2);
        sViewsWithIds.put(R.id.tvAlbumDetailsDelete, 3);
        sViewsWithIds.put(R.id.rvAlbumList, 4);
        sViewsWithIds.put(R.id.tvAlbumDetailsNum, 5);
    }

    public ActivityAlbumDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root at slot 0 plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityAlbumDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivAlbumDetailsBack was given slot 2, so bindings[2] becomes the first view
        // argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[1]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag now points at this binding, so the library can recover it from the view.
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
            // Any non-zero value, such as the 1 set by invalidateAll, counts as pending;
            // executeBindings drops it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing none.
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
