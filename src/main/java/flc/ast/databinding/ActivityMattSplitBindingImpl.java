/*
 * Creates the matt-split binding from an inflated root: the library places views in an array by
 * id, the private constructor casts six slots into the parent's parameters, and the root is tagged
 * before a first pass is queued. The object lock guards mDirtyFlags, which invalidateAll raises
 * and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMattSplitBindingImpl extends ActivityMattSplitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMattSplitBack, 1);
        sViewsWithIds.put(R.id.ivMattSplitSave, 2);
        // The RelativeLayout gets slot 3 and is passed fifth, after the StickerView at slot 5.
        sViewsWithIds.put(R.id.rlMattSplitSaveView, 3);
        sViewsWithIds.put(R.id.ivMattSplitBg, 4);
        sViewsWithIds.put(R.id.ivStickerView, 5);
        sViewsWithIds.put(R.id.rvMattList, 6);
    }

    public ActivityMattSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: slot 0 for the LinearLayout root and six for ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMattSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivMattSplitBg is slot 4, so bindings[4] is the second argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (StickerView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (StkRecycleView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 1 and requests a pass.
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
        boolean variableSet = true;
            // Every id is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
