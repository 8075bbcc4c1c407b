/*
 * Turns an inflated picture and video screen into typed view fields. The public constructor has
 * ViewDataBinding.mapBindings collect each view whose id appears in sViewsWithIds into that
 * numbered slot, and the private constructor passes the slots on to the superclass. With no
 * variables or observed fields, the only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it, each under the binding's own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds activity_picture_video with no variables.
 */
public class ActivityPictureVideoBindingImpl extends ActivityPictureVideoBinding {

    /**
     * Slot numbers start at 1 because slot 0 of the mapBindings array holds the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPictureVideoBack, 1);
        sViewsWithIds.put(R.id.tvPictureVideoNum, 2);
        sViewsWithIds.put(R.id.tvPictureVideoEdit, 3);
        sViewsWithIds.put(R.id.rvPictureVideo, 4);
        sViewsWithIds.put(R.id.tvPictureVideoNoData, 5);
        sViewsWithIds.put(R.id.llPictureVideoBottom, 6);
        sViewsWithIds.put(R.id.tvPictureVideoAll, 7);
        sViewsWithIds.put(R.id.tvPictureVideoDel, 8);
        sViewsWithIds.put(R.id.tvPictureVideoHide, 9);
        sViewsWithIds.put(R.id.tvPictureVideoShare, 10);
    }

    public ActivityPictureVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the root plus the ten mapped ids, so adding an id to sViewsWithIds means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slots are passed in alphabetical order of id name, not slot order. For example, slot 6
     * (llPictureVideoBottom) goes first and slot 1 (tvPictureVideoBack) goes fourth. Most of these
     * views are TextView, so a swapped pair still compiles.
     */
    private ActivityPictureVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers ran as soon as super returned and set every bit of mDirtyFlags. This
        // call narrows it to 0x1 and requests the first pass.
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
     * The pass only clears the flag, because nothing in this layout is bound to data.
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
