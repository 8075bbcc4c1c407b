/*
 * Connects the comic fragment's layout to FragmentComicBinding's fields. mapBindings fills a
 * 7-slot array: slot 0 is the root NestedScrollView, and slots 1 to 6 follow the ids in
 * sViewsWithIds. The private constructor casts each slot into the superclass fields, tags the root
 * and marks everything dirty. No variables or observable fields exist, so the dirty flag is the
 * only state a rebind touches.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import baya.youy.outu.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentComicBindingImpl extends FragmentComicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The index order here is not the field order. container is at 1 and container5 at 6, and
        // tvComicNoData (4) comes before rvComicList (5), so the constructor's casts pick by
        // index.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivComicKind1, 2);
        sViewsWithIds.put(R.id.ivComicKind2, 3);
        sViewsWithIds.put(R.id.tvComicNoData, 4);
        sViewsWithIds.put(R.id.rvComicList, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public FragmentComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is one past the highest index (6), which keeps slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentComicBinding's parameter order: for example, bindings[6] goes
        // second as container5 and bindings[4] goes last as tvComicNoData.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[5]
            , (TextView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // This is called last, so the scheduled rebind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It stays set until executeBindings runs, and
                // hasPendingBindings reports true meanwhile.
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
            // Any variableId returns true without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates happen here; this just marks bindings as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
