/*
 * Abstract base that exposes the back icon, two StkRecycleView lists (rvImageList and
 * rvSelAlbumList), a no-data text and a selection-count text of an album selection screen as final
 * fields. A subclass looks up the views and passes them in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelAlbumBack;

    @NonNull
    public final StkRecycleView rvImageList;
    @NonNull
    public final StkRecycleView rvSelAlbumList;
    @NonNull
    public final TextView tvSelAlbumNoData;
    @NonNull
    public final TextView tvSelAlbumSelNum;



    public ActivitySelAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelAlbumBack, StkRecycleView rvImageList, StkRecycleView rvSelAlbumList
        , TextView tvSelAlbumNoData, TextView tvSelAlbumSelNum, TextView tvSelAlbumText
        ) {
        // The fields are final and @NonNull, so they are set only here, and the subclass must pass
        // views that exist in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelAlbumBack = ivSelAlbumBack;
        this.rvImageList = rvImageList;
        this.rvSelAlbumList = rvSelAlbumList;
        this.tvSelAlbumNoData = tvSelAlbumNoData;
        this.tvSelAlbumSelNum = tvSelAlbumSelNum;
    }

}
