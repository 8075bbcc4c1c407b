/*
 * Looks up the password layout's ten id-bearing views in one traversal and passes them, cast to
 * their declared types, to the base constructor. No expressions are bound, so the dirty flag only
 * marks a pending rebind, and executeBindings merely clears it.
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

/**
 * Binds activity_password with no variables.
 */
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the put order; slot 0 is the root.
        sViewsWithIds.put(R.id.ivPasswordBack, 1);
        sViewsWithIds.put(R.id.tvPasswordTip, 2);
        sViewsWithIds.put(R.id.tvPassword1, 3);
        sViewsWithIds.put(R.id.tvPassword2, 4);
        sViewsWithIds.put(R.id.tvPassword3, 5);
        sViewsWithIds.put(R.id.tvPassword4, 6);
        sViewsWithIds.put(R.id.tvPassword5, 7);
        sViewsWithIds.put(R.id.tvPassword6, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.ivPasswordForget, 10);
    }

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, the root plus ten views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: etPassword, the first view argument, was put with 9, so bindings[9] is cast to
        // EditText; if that slot held another view type, the cast would throw on inflation.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the binding reachable from its root view.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules a rebind.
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
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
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
