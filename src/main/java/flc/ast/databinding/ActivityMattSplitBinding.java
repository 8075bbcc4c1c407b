/*
 * Gives typed access to the matt-split layout: the ImageViews ivMattSplitBack, ivMattSplitBg and
 * ivMattSplitSave, the StickerView ivStickerView, the RelativeLayout rlMattSplitSaveView and the
 * StkRecycleView rvMattList. A subclass finds each in the inflated tree and passes it in. The
 * constructor first hands root and local field count to ViewDataBinding, then sets the six public
 * final fields, which stay fixed for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMattSplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMattSplitBack;
    @NonNull
    public final ImageView ivMattSplitBg;
    @NonNull
    public final ImageView ivMattSplitSave;
    @NonNull
    public final StickerView ivStickerView;
    @NonNull
    public final RelativeLayout rlMattSplitSaveView;
    @NonNull
    public final StkRecycleView rvMattList;

    public ActivityMattSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMattSplitBack, ImageView ivMattSplitBg, ImageView ivMattSplitSave, StickerView ivStickerView, RelativeLayout rlMattSplitSaveView, StkRecycleView rvMattList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMattSplitBack = ivMattSplitBack;
        this.ivMattSplitBg = ivMattSplitBg;
        this.ivMattSplitSave = ivMattSplitSave;
        this.ivStickerView = ivStickerView;
        this.rlMattSplitSaveView = rlMattSplitSaveView;
        this.rvMattList = rvMattList;
    }

}
