/*
 * Binds the six views with ids on an album selection screen, under a LinearLayout root.
 * mapBindings walks the inflated tree into a seven-slot array, and the private constructor casts
 * each slot to the type the superclass parameter expects. The layout has no variables, so the
 * dirty flag is the only state and only says whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySelAlbumBindingImpl extends ActivitySelAlbumBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(baya.youy.outu.R.id.ivSelAlbumBack, 1);
        sViewsWithIds.put(baya.youy.outu.R.id.rvSelAlbumList, 2);
        sViewsWithIds.put(baya.youy.outu.R.id.tvSelAlbumNoData, 3);
        sViewsWithIds.put(baya.youy.outu.R.id.rvImageList, 4);
        sViewsWithIds.put(baya.youy.outu.R.id.tvSelAlbumSelNum, 5);
        sViewsWithIds.put(baya.youy.outu.R.id.tvSelAlbumText, 6);
    }

    public ActivitySelAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySelAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (rvImageList) is passed before slot 2 (rvSelAlbumList) to match the superclass
        // parameter order. Slot 6, tvSelAlbumText, is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
            // True from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so none is stored; true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there are no expressions whose values would be written to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
