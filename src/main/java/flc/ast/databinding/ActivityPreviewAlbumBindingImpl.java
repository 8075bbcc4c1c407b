/*
 * Looks up the album preview views by id and hands them to ActivityPreviewAlbumBinding as typed
 * fields. mapBindings fills a seven-slot array whose slot 0 is the root LinearLayout, and the
 * private constructor reorders the slots to match the superclass parameters. The layout binds no
 * data, so a rebind only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

/**
 * Binds activity_preview_album with no variables.
 */
public class ActivityPreviewAlbumBindingImpl extends ActivityPreviewAlbumBinding {

    /**
     * Slots 1 to 6. Every id here except tvPreviewAlbumDelete also appears in the file preview
     * binding's map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.tvPreviewAlbumDelete, 2);
        sViewsWithIds.put(R.id.zoomImage, 3);
        sViewsWithIds.put(R.id.videoLayout, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.ivVideoPlay, 6);
    }

    public ActivityPreviewAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus the six mapped ids, so this count must change together with
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 6 (ivVideoPlay) is passed second, as playImage, and slot 2 (tvPreviewAlbumDelete)
     * third, as deleteText.
     */
    private ActivityPreviewAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (VideoView) bindings[5]
            , (ImageView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from the initializer's all-bits value to 0x1 and requests the first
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass. After it, hasPendingBindings reports false until the
     * next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
