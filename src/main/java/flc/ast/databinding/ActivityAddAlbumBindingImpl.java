/*
 * Builds the add-album binding from an inflated root: views are collected into an array by id,
 * cast into the parent's fields, and a first binding pass is scheduled. mDirtyFlags, guarded by
 * the object lock, records whether a pass is pending; with no variables or observed fields in this
 * binding, each pass only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baya.youy.outu.R;

import stark.common.basic.view.RoundImageView;

public class ActivityAddAlbumBindingImpl extends ActivityAddAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed array slot from 1 to 4; slot 0 belongs to the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddAlbumBack, 1);
        sViewsWithIds.put(R.id.tvAddAlbumSave, 2);
        sViewsWithIds.put(R.id.ivAddAlbumAdd, 3);
        sViewsWithIds.put(R.id.etAddAlbumName, 4);
    }

    public ActivityAddAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 5, the root plus four ids, so etAddAlbumName arrives
        // at index 4 and is cast to EditText below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityAddAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (RoundImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding as the root's tag lets the library look it up from the view later.
        setRootTag(root);
        // The field initialiser set every bit; this lowers it to 1 and queues a pass whose
        // executeBindings resets it to 0.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never request a rebind.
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
