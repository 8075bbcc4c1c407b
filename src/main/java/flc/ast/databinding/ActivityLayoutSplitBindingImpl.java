/*
 * Produces the layout-split binding: the library sorts views into an array by id, the private
 * constructor casts each slot into the parent's parameter order, and the root is tagged before the
 * first pass is queued. mDirtyFlags, read and written under the object lock after construction,
 * marks a pending pass.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ActivityLayoutSplitBindingImpl extends ActivityLayoutSplitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLayoutSplitBack, 1);
        // The title comes second in this table, so it is slot 2 though it is the last parameter.
        sViewsWithIds.put(R.id.tvLayoutSplitTitle, 2);
        sViewsWithIds.put(R.id.ivLayoutSplitSave, 3);
        sViewsWithIds.put(R.id.mySubImgView, 4);
        sViewsWithIds.put(R.id.ivLayoutSplitSwitch, 5);
    }

    public ActivityLayoutSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLayoutSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: slots 1, 3, 5, 4 and 2, matching back, save, switch, mySubImgView and
        // title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (SubsamplingScaleImageView) bindings[4]
            , (TextView) bindings[2]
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
        // requestRebind asks the library for a later pass instead of binding immediately.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks the binding dirty.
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
