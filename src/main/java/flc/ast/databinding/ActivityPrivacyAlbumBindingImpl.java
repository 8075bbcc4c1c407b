/*
 * Gives typed access to the ten views with ids on a privacy album screen: a StkRecycleView list,
 * an empty-state text, a count text, the LinearLayout llPrivacyAlbumView, and the back, edit, all,
 * delete, restore and share texts. mapBindings fills an eleven-slot array from the inflated tree,
 * and the private constructor casts the slots for the superclass. Because the layout binds no
 * variables, the dirty-flag methods only record whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPrivacyAlbumBindingImpl extends ActivityPrivacyAlbumBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumBack, 1);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumEdit, 2);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumNum, 3);
        sViewsWithIds.put(baya.youy.outu.R.id.rvPrivacyAlbumList, 4);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumNoData, 5);
        sViewsWithIds.put(baya.youy.outu.R.id.llPrivacyAlbumView, 6);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumAll, 7);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumDel, 8);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumRestore, 9);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPrivacyAlbumShare, 10);
    }

    public ActivityPrivacyAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPrivacyAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order. The LinearLayout at slot 6 comes first
        // and the list at slot 4 second. The texts then follow as slots 7, 1, 8, 2, 5, 3, 9 and
        // 10.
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
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, since the layout declares no variables, and returns true for whatever id is
     * passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (zero local fields), so this returns false and never asks for a
        // rebind.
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
