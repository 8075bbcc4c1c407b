/*
 * Holds final references to the music album screen's nineteen views: one GLTextureView, four
 * LinearLayouts, three StkRecycleViews and eleven TextViews. A concrete subclass looks them up in
 * the inflated root and passes them once to the constructor; because the fields are final, they
 * never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the music album screen.
 */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {
    /**
     * Typed as the library's GLTextureView rather than Android's TextureView, so its own API is
     * available without a cast.
     */
    @NonNull
    public final GLTextureView glTextureView;
    /**
     * These are typed as TextView despite their iv names, so casting them to ImageView would throw
     * ClassCastException.
     */
    @NonNull
    public final TextView ivFilterCancel;
    @NonNull
    public final TextView ivFilterRight;
    @NonNull
    public final TextView ivMusicAlbumBack;
    @NonNull
    public final TextView ivMusicAlbumSave;
    @NonNull
    public final TextView ivMusicCancel;
    @NonNull
    public final TextView ivMusicRight;
    @NonNull
    public final TextView ivTranCancel;
    @NonNull
    public final TextView ivTranRight;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llMusic;
    @NonNull
    public final LinearLayout llTran;
    @NonNull
    public final StkRecycleView rvFilter;
    @NonNull
    public final StkRecycleView rvMusic;
    @NonNull
    public final StkRecycleView rvTran;
    @NonNull
    public final TextView tvMusicAlbumFilter;
    @NonNull
    public final TextView tvMusicAlbumMusic;
    @NonNull
    public final TextView tvMusicAlbumTran;

    /**
     * The nineteen view arguments follow alphabetical field order; the subclass maps each one to
     * its own slot, so reordering these parameters means reordering every cast there.
     */
    public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GLTextureView glTextureView, TextView ivFilterCancel, TextView ivFilterRight, TextView ivMusicAlbumBack
        , TextView ivMusicAlbumSave, TextView ivMusicCancel, TextView ivMusicRight, TextView ivTranCancel
        , TextView ivTranRight, LinearLayout llFilter, LinearLayout llMenu, LinearLayout llMusic, LinearLayout llTran
        , StkRecycleView rvFilter, StkRecycleView rvMusic, StkRecycleView rvTran, TextView tvMusicAlbumFilter
        , TextView tvMusicAlbumMusic, TextView tvMusicAlbumTran
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments only copy references; the views stay part of the root's hierarchy.
        this.glTextureView = glTextureView;
        this.ivFilterCancel = ivFilterCancel;
        this.ivFilterRight = ivFilterRight;
        this.ivMusicAlbumBack = ivMusicAlbumBack;
        this.ivMusicAlbumSave = ivMusicAlbumSave;
        this.ivMusicCancel = ivMusicCancel;
        this.ivMusicRight = ivMusicRight;
        this.ivTranCancel = ivTranCancel;
        this.ivTranRight = ivTranRight;
        this.llFilter = llFilter;
        this.llMenu = llMenu;
        this.llMusic = llMusic;
        this.llTran = llTran;
        this.rvFilter = rvFilter;
        this.rvMusic = rvMusic;
        this.rvTran = rvTran;
        this.tvMusicAlbumFilter = tvMusicAlbumFilter;
        this.tvMusicAlbumMusic = tvMusicAlbumMusic;
        this.tvMusicAlbumTran = tvMusicAlbumTran;
    }
}
