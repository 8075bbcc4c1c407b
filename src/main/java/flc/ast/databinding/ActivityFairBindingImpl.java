/*
 * Builds the fair-screen binding: the library collects views into an array by id, the private
 * constructor casts them into the parent constructor's argument order, then the root is tagged and
 * a first pass queued. mDirtyFlags, guarded by the object lock, signals whether a pass is pending.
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

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityFairBindingImpl extends ActivityFairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFairBack, 1);
        sViewsWithIds.put(R.id.ivFairSave, 2);
        // The view with id imageViewTouch takes slot 3 and ends up in the imageView field.
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.ivFairStart, 4);
        sViewsWithIds.put(R.id.tvFairText, 5);
    }

    public ActivityFairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the tvFairText view, is cast to TextView and passed as the last argument.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty value to 1 and asks the library for a later pass.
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
                // True right after construction, when invalidateAll has left the value at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never trigger a rebind.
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
