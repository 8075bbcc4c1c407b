/*
 * Creates the free-split binding from an inflated root: views are gathered by id into an array,
 * cast into the parent constructor's parameters, and the root is tagged before a first pass is
 * scheduled. The object lock guards mDirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityFreeSplitBindingImpl extends ActivityFreeSplitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Here table order matches parameter order, so slots 1 to 4 are passed in sequence.
        sViewsWithIds.put(R.id.ivFreeSplitBack, 1);
        sViewsWithIds.put(R.id.ivFreeSplitSave, 2);
        sViewsWithIds.put(R.id.myPuzzleView, 3);
        sViewsWithIds.put(R.id.rvSplitList, 4);
    }

    public ActivityFreeSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 entries: slot 0 for the LinearLayout root and four for the ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityFreeSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (PuzzleView) bindings[3]
            , (StkRecycleView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The initialiser value of all bits set is replaced by 1, then requestRebind asks for a
        // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id while storing none.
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
            // Clearing to 0 is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
