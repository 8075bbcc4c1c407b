/*
 * Holds the album tab's nine views as public final fields, set once by the constructor from views
 * a subclass has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the album tab.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
    /**
     * container and container5 are the stark library's StkEvent1Container and StkEvent5Container,
     * two distinct types, so the compiler rejects passing them swapped.
     */
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivMyAlbum;
    /**
     * llAlbumKind1 is a LinearLayout while tvAlbumKind2 and tvAlbumKind3 are TextView, so the
     * three kinds can share no field type narrower than View.
     */
    @NonNull
    public final LinearLayout llAlbumKind1;
    @NonNull
    public final StkRecycleView rvAlbumList;
    @NonNull
    public final TextView tvAlbumKind2;
    @NonNull
    public final TextView tvAlbumKind3;
    @NonNull
    public final TextView tvAlbumNoData;
    @NonNull
    public final TextView tvRecycleBin;

    /**
     * Parameters are ordered by field name. tvAlbumKind2 through tvRecycleBin are four TextView
     * parameters in a row, so a swap among them compiles.
     */
    public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, StkEvent5Container container5, ImageView ivMyAlbum, LinearLayout llAlbumKind1
        , StkRecycleView rvAlbumList, TextView tvAlbumKind2, TextView tvAlbumKind3, TextView tvAlbumNoData
        , TextView tvRecycleBin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivMyAlbum = ivMyAlbum;
        this.llAlbumKind1 = llAlbumKind1;
        this.rvAlbumList = rvAlbumList;
        this.tvAlbumKind2 = tvAlbumKind2;
        this.tvAlbumKind3 = tvAlbumKind3;
        this.tvAlbumNoData = tvAlbumNoData;
        this.tvRecycleBin = tvRecycleBin;
    }
}
