/*
 * Holds final references to the my-album screen's twenty-nine views, set once through the
 * constructor by a concrete subclass. They are eight picture ImageViews, eight video ImageViews,
 * two event containers of different types, one StkRecycleView and ten TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the my-album screen.
 */
public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final TextView albumEmptyView;
    /**
     * StkEvent1Container and StkEvent5Container are distinct library types, so the two container
     * fields are not interchangeable.
     */
    @NonNull
    public final StkEvent1Container eventContainer1;
    @NonNull
    public final StkEvent5Container eventContainer5;
    /**
     * ivBack, ivMyAlbumAdd and ivMyAlbumClear are TextViews, not ImageViews, despite their names.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView ivMyAlbumAdd;
    @NonNull
    public final TextView ivMyAlbumClear;
    /**
     * There are exactly eight picture slots, ivPicture1 to ivPicture8, so anything indexed past
     * eight has no view to go into.
     */
    @NonNull
    public final ImageView ivPicture1;
    @NonNull
    public final ImageView ivPicture2;
    @NonNull
    public final ImageView ivPicture3;
    @NonNull
    public final ImageView ivPicture4;
    @NonNull
    public final ImageView ivPicture5;
    @NonNull
    public final ImageView ivPicture6;
    @NonNull
    public final ImageView ivPicture7;
    @NonNull
    public final ImageView ivPicture8;
    /**
     * The eight video ImageViews, ivVideo1 to ivVideo8, mirror the eight picture ones.
     */
    @NonNull
    public final ImageView ivVideo1;
    @NonNull
    public final ImageView ivVideo2;
    @NonNull
    public final ImageView ivVideo3;
    @NonNull
    public final ImageView ivVideo4;
    @NonNull
    public final ImageView ivVideo5;
    @NonNull
    public final ImageView ivVideo6;
    @NonNull
    public final ImageView ivVideo7;
    @NonNull
    public final ImageView ivVideo8;
    @NonNull
    public final TextView pictureEmptyView;
    /**
     * rvAlbum is the only list container; every other image slot is a fixed view.
     */
    @NonNull
    public final StkRecycleView rvAlbum;
    @NonNull
    public final TextView tvMyAlbumPictureMore;
    @NonNull
    public final TextView tvMyAlbumVideoMore;
    /**
     * tvTotalSpace and tvUsedPercent are plain TextViews; whatever they show is set as text by
     * other code.
     */
    @NonNull
    public final TextView tvTotalSpace;
    @NonNull
    public final TextView tvUsedPercent;
    @NonNull
    public final TextView videoEmptyView;

    /**
     * The twenty-nine view arguments follow alphabetical field order, so ivPicture8 is followed by
     * ivVideo1, and pictureEmptyView comes after ivVideo8; the subclass must match this order
     * exactly.
     */
    public ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView albumEmptyView, StkEvent1Container eventContainer1, StkEvent5Container eventContainer5
        , TextView ivBack, TextView ivMyAlbumAdd, TextView ivMyAlbumClear, ImageView ivPicture1, ImageView ivPicture2
        , ImageView ivPicture3, ImageView ivPicture4, ImageView ivPicture5, ImageView ivPicture6, ImageView ivPicture7
        , ImageView ivPicture8, ImageView ivVideo1, ImageView ivVideo2, ImageView ivVideo3, ImageView ivVideo4
        , ImageView ivVideo5, ImageView ivVideo6, ImageView ivVideo7, ImageView ivVideo8, TextView pictureEmptyView
        , StkRecycleView rvAlbum, TextView tvMyAlbumPictureMore, TextView tvMyAlbumVideoMore, TextView tvTotalSpace
        , TextView tvUsedPercent, TextView videoEmptyView
        ) {
        // The base class receives the root first; each field assignment that follows runs once.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumEmptyView = albumEmptyView;
        this.eventContainer1 = eventContainer1;
        this.eventContainer5 = eventContainer5;
        this.ivBack = ivBack;
        this.ivMyAlbumAdd = ivMyAlbumAdd;
        this.ivMyAlbumClear = ivMyAlbumClear;
        this.ivPicture1 = ivPicture1;
        this.ivPicture2 = ivPicture2;
        this.ivPicture3 = ivPicture3;
        this.ivPicture4 = ivPicture4;
        this.ivPicture5 = ivPicture5;
        this.ivPicture6 = ivPicture6;
        this.ivPicture7 = ivPicture7;
        this.ivPicture8 = ivPicture8;
        this.ivVideo1 = ivVideo1;
        this.ivVideo2 = ivVideo2;
        this.ivVideo3 = ivVideo3;
        this.ivVideo4 = ivVideo4;
        this.ivVideo5 = ivVideo5;
        this.ivVideo6 = ivVideo6;
        this.ivVideo7 = ivVideo7;
        this.ivVideo8 = ivVideo8;
        this.pictureEmptyView = pictureEmptyView;
        this.rvAlbum = rvAlbum;
        this.tvMyAlbumPictureMore = tvMyAlbumPictureMore;
        this.tvMyAlbumVideoMore = tvMyAlbumVideoMore;
        this.tvTotalSpace = tvTotalSpace;
        this.tvUsedPercent = tvUsedPercent;
        this.videoEmptyView = videoEmptyView;
    }
}
