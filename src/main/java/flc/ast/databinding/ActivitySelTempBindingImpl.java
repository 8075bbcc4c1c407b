/*
 * Binds the ten views with ids on a template selection screen, whose root is a NestedScrollView.
 * mapBindings fills an eleven-slot array from the inflated tree. The private constructor casts the
 * slots and reorders them so the six option layouts reach the superclass in name order. No
 * variables are bound; the dirty flag only records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySelTempBindingImpl extends ActivitySelTempBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(baya.youy.outu.R.id.tvSelTempBack, 1);
        // container and container5 are the ids of the two StkEvent containers, at slots 2 and 10.
        sViewsWithIds.put(baya.youy.outu.R.id.container, 2);
        sViewsWithIds.put(baya.youy.outu.R.id.ivSelTempStart, 3);
        sViewsWithIds.put(baya.youy.outu.R.id.llSelTemp1, 4);
        // Odd-numbered options are registered before even ones, so llSelTemp3 gets slot 5 while
        // llSelTemp2 gets slot 7.
        sViewsWithIds.put(baya.youy.outu.R.id.llSelTemp3, 5);
        sViewsWithIds.put(baya.youy.outu.R.id.llSelTemp5, 6);
        sViewsWithIds.put(baya.youy.outu.R.id.llSelTemp2, 7);
        sViewsWithIds.put(baya.youy.outu.R.id.llSelTemp4, 8);
        sViewsWithIds.put(baya.youy.outu.R.id.llSelTemp6, 9);
        sViewsWithIds.put(baya.youy.outu.R.id.container5, 10);
    }

    public ActivitySelTempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySelTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 7, 5, 8, 6 and 9 are passed in that order, which turns the interleaved
        // numbering back into llSelTemp1 through llSelTemp6.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The root NestedScrollView's tag was cleared above. setRootTag then ties this binding to
        // it for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1. Either value makes
                // hasPendingBindings report true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
