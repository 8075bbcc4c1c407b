/*
 * Holds final references to the lately-added screen's views: one LinearLayout, one StkRecycleView
 * and eight TextViews, assigned once in the constructor by a concrete subclass. The views can
 * therefore be read as fields instead of being looked up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the lately-added screen.
 */
public abstract class ActivityLatelyAddBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLatelyAddView;
    @NonNull
    public final StkRecycleView rvLatelyAddList;
    @NonNull
    public final TextView tvLatelyAddAll;
    @NonNull
    public final TextView tvLatelyAddBack;
    @NonNull
    public final TextView tvLatelyAddDel;
    @NonNull
    public final TextView tvLatelyAddEdit;
    @NonNull
    public final TextView tvLatelyAddHide;
    @NonNull
    public final TextView tvLatelyAddNoData;
    @NonNull
    public final TextView tvLatelyAddNum;
    @NonNull
    public final TextView tvLatelyAddShare;

    /**
     * Arguments follow the alphabetical order of the field names, so a subclass must supply them
     * in that order, not in the order the views appear in the layout.
     */
    public ActivityLatelyAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLatelyAddView, StkRecycleView rvLatelyAddList, TextView tvLatelyAddAll
        , TextView tvLatelyAddBack, TextView tvLatelyAddDel, TextView tvLatelyAddEdit, TextView tvLatelyAddHide
        , TextView tvLatelyAddNoData, TextView tvLatelyAddNum, TextView tvLatelyAddShare
        ) {
        // The base ViewDataBinding receives the root and the local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llLatelyAddView = llLatelyAddView;
        this.rvLatelyAddList = rvLatelyAddList;
        this.tvLatelyAddAll = tvLatelyAddAll;
        this.tvLatelyAddBack = tvLatelyAddBack;
        this.tvLatelyAddDel = tvLatelyAddDel;
        this.tvLatelyAddEdit = tvLatelyAddEdit;
        this.tvLatelyAddHide = tvLatelyAddHide;
        this.tvLatelyAddNoData = tvLatelyAddNoData;
        this.tvLatelyAddNum = tvLatelyAddNum;
        this.tvLatelyAddShare = tvLatelyAddShare;
    }
}
