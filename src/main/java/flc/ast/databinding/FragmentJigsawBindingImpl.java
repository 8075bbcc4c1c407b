/*
 * Connects the jigsaw fragment's layout to FragmentJigsawBinding's fields. mapBindings fills a
 * 9-slot array: slot 0 is the root NestedScrollView, and slots 1 to 8 follow the ids in
 * sViewsWithIds. The private constructor casts each slot into the superclass fields, tags the root
 * and sets the single dirty bit. With no variables or observable fields, executeBindings only
 * clears that bit.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentJigsawBindingImpl extends FragmentJigsawBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivJigsawKind1, 2);
        sViewsWithIds.put(R.id.ivJigsawKind2, 3);
        sViewsWithIds.put(R.id.ivJigsawKind3, 4);
        // ivJigsawKind6 takes index 5, ahead of ivJigsawKind4 (6) and ivJigsawKind5 (7), so the
        // table order differs from the numeric suffixes.
        sViewsWithIds.put(R.id.ivJigsawKind6, 5);
        sViewsWithIds.put(R.id.ivJigsawKind4, 6);
        sViewsWithIds.put(R.id.ivJigsawKind5, 7);
        sViewsWithIds.put(R.id.container5, 8);
    }

    public FragmentJigsawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is one past the highest index (8), leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentJigsawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: bindings[6] (ivJigsawKind4) and bindings[7]
        // (ivJigsawKind5) are passed as TextView, while bindings[5] (ivJigsawKind6) is passed last
        // as an ImageView. A cast that does not match the layout's view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field assignment, so the requested rebind operates on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. hasPendingBindings stays true until executeBindings
                // clears it.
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
            // Every variableId is reported as set, but nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views; the pending state is simply reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
