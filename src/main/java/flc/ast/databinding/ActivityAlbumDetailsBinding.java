/*
 * Exposes the album-details layout's five views as typed, non-null fields: a back ImageView, a
 * RoundImageView icon, the StkRecycleView rvAlbumList, and the TextViews tvAlbumDetailsDelete and
 * tvAlbumDetailsNum. The subclass resolves these from the inflated tree; the constructor passes
 * root and local field count to ViewDataBinding first, then assigns each view once, so the fields
 * never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAlbumDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlbumDetailsBack;
    @NonNull
    public final RoundImageView ivAlbumDetailsIcon;
    @NonNull
    public final StkRecycleView rvAlbumList;
    @NonNull
    public final TextView tvAlbumDetailsDelete;
    @NonNull
    public final TextView tvAlbumDetailsNum;

    public ActivityAlbumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAlbumDetailsBack, RoundImageView ivAlbumDetailsIcon, StkRecycleView rvAlbumList, TextView tvAlbumDetailsDelete, TextView tvAlbumDetailsNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumDetailsBack = ivAlbumDetailsBack;
        this.ivAlbumDetailsIcon = ivAlbumDetailsIcon;
        this.rvAlbumList = rvAlbumList;
        this.tvAlbumDetailsDelete = tvAlbumDetailsDelete;
        this.tvAlbumDetailsNum = tvAlbumDetailsNum;
    }

}
