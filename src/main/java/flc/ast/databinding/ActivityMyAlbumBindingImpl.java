/*
 * Looks up the my-album layout's twenty-nine id-bearing views in one traversal and passes them,
 * each cast to its declared type, to the base constructor. The slot numbers in sViewsWithIds
 * follow the layout, while the constructor arguments follow field order, so each cast names the
 * slot of its own id. With nothing bound, the flag methods only track whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds activity_my_album with no variables.
 */
public class ActivityMyAlbumBindingImpl extends ActivityMyAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids take slots 1 to 29 in put order; every index
        // used in the constructor's cast list must appear here.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMyAlbumClear, 2);
        sViewsWithIds.put(R.id.eventContainer1, 3);
        sViewsWithIds.put(R.id.tvTotalSpace, 4);
        sViewsWithIds.put(R.id.tvUsedPercent, 5);
        sViewsWithIds.put(R.id.tvMyAlbumPictureMore, 6);
        sViewsWithIds.put(R.id.pictureEmptyView, 7);
        sViewsWithIds.put(R.id.ivPicture1, 8);
        sViewsWithIds.put(R.id.ivPicture2, 9);
        sViewsWithIds.put(R.id.ivPicture3, 10);
        sViewsWithIds.put(R.id.ivPicture4, 11);
        sViewsWithIds.put(R.id.ivPicture5, 12);
        sViewsWithIds.put(R.id.ivPicture6, 13);
        sViewsWithIds.put(R.id.ivPicture7, 14);
        sViewsWithIds.put(R.id.ivPicture8, 15);
        sViewsWithIds.put(R.id.tvMyAlbumVideoMore, 16);
        sViewsWithIds.put(R.id.videoEmptyView, 17);
        sViewsWithIds.put(R.id.ivVideo1, 18);
        sViewsWithIds.put(R.id.ivVideo2, 19);
        sViewsWithIds.put(R.id.ivVideo3, 20);
        sViewsWithIds.put(R.id.ivVideo4, 21);
        sViewsWithIds.put(R.id.ivVideo5, 22);
        sViewsWithIds.put(R.id.ivVideo6, 23);
        sViewsWithIds.put(R.id.ivVideo7, 24);
        sViewsWithIds.put(R.id.ivVideo8, 25);
        sViewsWithIds.put(R.id.ivMyAlbumAdd, 26);
        sViewsWithIds.put(R.id.albumEmptyView, 27);
        sViewsWithIds.put(R.id.rvAlbum, 28);
        sViewsWithIds.put(R.id.eventContainer5, 29);
    }

    public ActivityMyAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 sizes the array for the root plus twenty-nine views; an id missing from the inflated
        // layout leaves a null slot, which the casts pass on unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private ActivityMyAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: albumEmptyView is the first view argument but was put with 27, so bindings[27]
        // is passed first; eventContainer5 likewise reads slot 29, the last one.
        super(bindingComponent, root, 0
            , (TextView) bindings[27]
            , (StkEvent1Container) bindings[3]
            , (StkEvent5Container) bindings[29]
            , (TextView) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (TextView) bindings[7]
            , (StkRecycleView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Replaces the all-ones flags set by the field initializer with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; hasPendingBindings tests just for a nonzero value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means executeBindings has not cleared the flags since the last
            // invalidation; the lock pairs with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to the base is 0, so no observed change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock ends the pending state; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
