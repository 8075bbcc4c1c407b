/*
 * Connects the camera fragment's inflated layout to the view fields of FragmentCameraBinding.
 * mapBindings fills an 8-slot array: slot 0 is the root NestedScrollView, and slots 1 to 7 follow
 * the id table in sViewsWithIds. The private constructor casts each slot into the superclass
 * fields and then marks everything dirty. The layout has no variables or observable fields, so
 * executeBindings only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import baya.youy.outu.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array index that the private constructor reads back. For example,
        // ivCameraStart lands in bindings[1] and is cast to ImageView, while container5 lands in
        // bindings[7].
        sViewsWithIds.put(R.id.ivCameraStart, 1);
        sViewsWithIds.put(R.id.tvCameraFair, 2);
        sViewsWithIds.put(R.id.tvCameraFilter, 3);
        sViewsWithIds.put(R.id.tvCameraRepair, 4);
        sViewsWithIds.put(R.id.tvCameraNoData, 5);
        sViewsWithIds.put(R.id.rvCameraList, 6);
        sViewsWithIds.put(R.id.container5, 7);
    }

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is one more than the highest index in the table (7), which leaves index 0
        // free for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[7]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the views are assigned and the root is tagged, so the rebind that
        // requestRebind schedules finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. hasPendingBindings reports true from here until
                // executeBindings resets the flag to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted and reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions write into the views, so binding amounts to clearing the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
