/*
 * Exposes the nine views with ids on a recycle bin screen as typed references: a StkRecycleView
 * list, a no-data text, a count text, a LinearLayout action bar, and back, edit, all, delete and
 * restore texts. mapBindings collects them into a ten-slot array, and the private constructor
 * casts them for the superclass. Only a dirty flag is kept, which records whether a rebind is
 * pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRecycleBinBindingImpl extends ActivityRecycleBinBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBinBack, 1);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBinEdit, 2);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBinNum, 3);
        sViewsWithIds.put(baya.youy.outu.R.id.rvRecycleBinList, 4);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBinNoData, 5);
        sViewsWithIds.put(baya.youy.outu.R.id.llRecycleBinView, 6);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBinAll, 7);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBinDel, 8);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBinRestore, 9);
    }

    public ActivityRecycleBinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids. A slot whose view is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityRecycleBinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: slot 6 (the LinearLayout) first, slot 4 (the list)
        // second, then the texts 7, 1, 8, 2, 5, 3 and 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above. setRootTag then attaches this binding to the root
        // so the binding can be retrieved from the view.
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
            // Any nonzero value counts as pending. This includes the all-ones value the field
            // holds from its initializer until invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. With no binding expressions in the layout, there are no view
        // values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
