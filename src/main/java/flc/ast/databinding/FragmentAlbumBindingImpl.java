/*
 * Binds the nine views with ids of an album fragment under a NestedScrollView root: two StkEvent
 * containers, a StkRecycleView list, a LinearLayout, the ivMyAlbum icon and texts such as
 * tvRecycleBin and tvAlbumNoData. mapBindings collects them into a ten-slot array, and the private
 * constructor casts them in the superclass's parameter order. With no variables bound, the dirty
 * flag is the only state, marking a pending rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(baya.youy.outu.R.id.tvAlbumKind3, 1);
        sViewsWithIds.put(baya.youy.outu.R.id.container, 2);
        sViewsWithIds.put(baya.youy.outu.R.id.llAlbumKind1, 3);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRecycleBin, 4);
        sViewsWithIds.put(baya.youy.outu.R.id.tvAlbumKind2, 5);
        sViewsWithIds.put(baya.youy.outu.R.id.tvAlbumNoData, 6);
        sViewsWithIds.put(baya.youy.outu.R.id.rvAlbumList, 7);
        sViewsWithIds.put(baya.youy.outu.R.id.container5, 8);
        sViewsWithIds.put(baya.youy.outu.R.id.ivMyAlbum, 9);
    }

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids. Each slot number in the table must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The containers at slots 2 and 8 come first, then
        // the icon at slot 9, the layout at 3 and the list at 7, and last the texts at slots 5, 1,
        // 6 and 4.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding after its own tag was cleared above, so the binding can
        // be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit. requestRebind then schedules executeBindings, which
                // resets the flag to 0.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0), so every change reports that no rebind is
        // needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, clearing the flag under the lock is all that a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
