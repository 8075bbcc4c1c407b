/*
 * Holds the recycle bin screen's nine views as public final fields assigned once by the
 * constructor. The fields mirror those of ActivityPrivacyAlbumBinding except that there is no
 * share view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the recycle bin screen.
 */
public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRecycleBinView;
    /**
     * Typed as StkRecycleView, so callers can use that subclass's methods without casting.
     */
    @NonNull
    public final StkRecycleView rvRecycleBinList;
    @NonNull
    public final TextView tvRecycleBinAll;
    @NonNull
    public final TextView tvRecycleBinBack;
    @NonNull
    public final TextView tvRecycleBinDel;
    @NonNull
    public final TextView tvRecycleBinEdit;
    @NonNull
    public final TextView tvRecycleBinNoData;
    @NonNull
    public final TextView tvRecycleBinNum;
    @NonNull
    public final TextView tvRecycleBinRestore;

    /**
     * Parameters are positional and ordered by field name. The seven TextView parameters sit
     * together, so a swapped pair compiles and only shows at run time as the wrong view in a
     * field.
     */
    public ActivityRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRecycleBinView, StkRecycleView rvRecycleBinList, TextView tvRecycleBinAll
        , TextView tvRecycleBinBack, TextView tvRecycleBinDel, TextView tvRecycleBinEdit, TextView tvRecycleBinNoData
        , TextView tvRecycleBinNum, TextView tvRecycleBinRestore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecycleBinView = llRecycleBinView;
        this.rvRecycleBinList = rvRecycleBinList;
        this.tvRecycleBinAll = tvRecycleBinAll;
        this.tvRecycleBinBack = tvRecycleBinBack;
        this.tvRecycleBinDel = tvRecycleBinDel;
        this.tvRecycleBinEdit = tvRecycleBinEdit;
        this.tvRecycleBinNoData = tvRecycleBinNoData;
        this.tvRecycleBinNum = tvRecycleBinNum;
        this.tvRecycleBinRestore = tvRecycleBinRestore;
    }
}
