/*
 * Holds typed references to the six views with ids on a record preview screen: back and delete
 * controls, a zoomable ImageViewTouch, a video container, a VideoView and a play icon. The public
 * constructor has mapBindings walk the inflated tree into a seven-slot array. The private
 * constructor then casts each slot for the superclass. No variables are bound, so the remaining
 * methods only track whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPreviewRecordBindingImpl extends ActivityPreviewRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(baya.youy.outu.R.id.ivPreviewRecordBack, 1);
        sViewsWithIds.put(baya.youy.outu.R.id.tvPreviewRecordDelete, 2);
        sViewsWithIds.put(baya.youy.outu.R.id.imageViewTouch, 3);
        sViewsWithIds.put(baya.youy.outu.R.id.rlPreviewRecordVideo, 4);
        sViewsWithIds.put(baya.youy.outu.R.id.videoView, 5);
        sViewsWithIds.put(baya.youy.outu.R.id.ivVideoPlay, 6);
    }

    public ActivityPreviewRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPreviewRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not in slot order: slot 3
        // (imageViewTouch) goes first and slot 1 (ivPreviewRecordBack) second. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it marks a pending rebind, requestRebind
                // schedules executeBindings, and executeBindings clears the flag again.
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
