/*
 * Holds the privacy album screen's ten views as public final fields, assigned once in the
 * constructor from views a subclass has already found. Its fields match those of
 * ActivityRecycleBinBinding one for one under their own prefix, plus tvPrivacyAlbumShare.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the privacy album screen.
 */
public abstract class ActivityPrivacyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPrivacyAlbumView;
    /**
     * A StkRecycleView from the stark library rather than a plain RecyclerView, so callers get
     * that subclass's methods directly.
     */
    @NonNull
    public final StkRecycleView rvPrivacyAlbumList;
    @NonNull
    public final TextView tvPrivacyAlbumAll;
    @NonNull
    public final TextView tvPrivacyAlbumBack;
    @NonNull
    public final TextView tvPrivacyAlbumDel;
    @NonNull
    public final TextView tvPrivacyAlbumEdit;
    @NonNull
    public final TextView tvPrivacyAlbumNoData;
    @NonNull
    public final TextView tvPrivacyAlbumNum;
    @NonNull
    public final TextView tvPrivacyAlbumRestore;
    @NonNull
    public final TextView tvPrivacyAlbumShare;

    /**
     * Arguments are positional and sorted by field name. The eight TextView parameters run
     * together from tvPrivacyAlbumAll to tvPrivacyAlbumShare, so any two of them can be swapped
     * without a compile error. A new view must be inserted at its alphabetical place both here and
     * in every caller.
     */
    public ActivityPrivacyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPrivacyAlbumView, StkRecycleView rvPrivacyAlbumList, TextView tvPrivacyAlbumAll
        , TextView tvPrivacyAlbumBack, TextView tvPrivacyAlbumDel, TextView tvPrivacyAlbumEdit
        , TextView tvPrivacyAlbumNoData, TextView tvPrivacyAlbumNum, TextView tvPrivacyAlbumRestore
        , TextView tvPrivacyAlbumShare
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrivacyAlbumView = llPrivacyAlbumView;
        this.rvPrivacyAlbumList = rvPrivacyAlbumList;
        this.tvPrivacyAlbumAll = tvPrivacyAlbumAll;
        this.tvPrivacyAlbumBack = tvPrivacyAlbumBack;
        this.tvPrivacyAlbumDel = tvPrivacyAlbumDel;
        this.tvPrivacyAlbumEdit = tvPrivacyAlbumEdit;
        this.tvPrivacyAlbumNoData = tvPrivacyAlbumNoData;
        this.tvPrivacyAlbumNum = tvPrivacyAlbumNum;
        this.tvPrivacyAlbumRestore = tvPrivacyAlbumRestore;
        this.tvPrivacyAlbumShare = tvPrivacyAlbumShare;
    }
}
