/*
 * Wires the lately-add layout to its binding: eleven views are collected into an array by id, cast
 * and passed to the parent constructor, and the root is tagged before a first pass is queued.
 * mDirtyFlags under the object lock records pending work; no variables or observed fields feed it,
 * so a pass only resets it.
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

import stark.common.basic.view.container.StkRecycleView;

public class ActivityLatelyAddBindingImpl extends ActivityLatelyAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 10; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.tvLatelyAddBack, 1);
        sViewsWithIds.put(R.id.tvLatelyAddEdit, 2);
        sViewsWithIds.put(R.id.tvLatelyAddNum, 3);
        sViewsWithIds.put(R.id.rvLatelyAddList, 4);
        sViewsWithIds.put(R.id.tvLatelyAddNoData, 5);
        sViewsWithIds.put(R.id.llLatelyAddView, 6);
        sViewsWithIds.put(R.id.tvLatelyAddAll, 7);
        sViewsWithIds.put(R.id.tvLatelyAddDel, 8);
        sViewsWithIds.put(R.id.tvLatelyAddHide, 9);
        sViewsWithIds.put(R.id.tvLatelyAddShare, 10);
    }

    public ActivityLatelyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityLatelyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in this order: the llLatelyAddView LinearLayout at slot 6, the list at slot
        // 4, then TextViews from slots 7, 1, 8, 2, 9, 5, 3 and 10; tvLatelyAddAll is slot 7, so it
        // is the first TextView passed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the all-bits initial value to 1 and asks for a pass.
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
                // Any non-zero flag counts, so this reads true until executeBindings has run.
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
