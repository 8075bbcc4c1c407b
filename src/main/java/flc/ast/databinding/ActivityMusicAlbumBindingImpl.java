/*
 * Finds the music album layout's nineteen id-bearing views in a single traversal and passes them,
 * cast to their declared types, to the base constructor. No expressions are bound: invalidateAll
 * marks the binding dirty, hasPendingBindings reports it, and executeBindings only clears the
 * flag.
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

import com.valtaza.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds activity_music_album with no variables.
 */
public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 follow the put order; slot 0 belongs to the root, which needs no id.
        sViewsWithIds.put(R.id.ivMusicAlbumBack, 1);
        sViewsWithIds.put(R.id.ivMusicAlbumSave, 2);
        sViewsWithIds.put(R.id.glTextureView, 3);
        sViewsWithIds.put(R.id.llMenu, 4);
        sViewsWithIds.put(R.id.tvMusicAlbumFilter, 5);
        sViewsWithIds.put(R.id.tvMusicAlbumTran, 6);
        sViewsWithIds.put(R.id.tvMusicAlbumMusic, 7);
        sViewsWithIds.put(R.id.llFilter, 8);
        sViewsWithIds.put(R.id.ivFilterCancel, 9);
        sViewsWithIds.put(R.id.ivFilterRight, 10);
        sViewsWithIds.put(R.id.rvFilter, 11);
        sViewsWithIds.put(R.id.llTran, 12);
        sViewsWithIds.put(R.id.ivTranCancel, 13);
        sViewsWithIds.put(R.id.ivTranRight, 14);
        sViewsWithIds.put(R.id.rvTran, 15);
        sViewsWithIds.put(R.id.llMusic, 16);
        sViewsWithIds.put(R.id.ivMusicCancel, 17);
        sViewsWithIds.put(R.id.ivMusicRight, 18);
        sViewsWithIds.put(R.id.rvMusic, 19);
    }

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, the root plus nineteen mapped views; any id absent from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by id, not by position: glTextureView, the first view parameter,
        // comes from slot 3 because R.id.glTextureView was put with 3. A wrong index or type here
        // throws ClassCastException on inflation.
        super(bindingComponent, root, 0
            , (GLTextureView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (StkRecycleView) bindings[11]
            , (StkRecycleView) bindings[19]
            , (StkRecycleView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the view can lead back to it.
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x1 and asks for a rebind on the next frame.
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
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
