/*
 * Holds the repair screen's 45 views as public final fields, set once by the constructor from
 * views a subclass has already found. Besides a main view and back and save controls, the names
 * fall into five numbered kinds. Each kind has a RelativeLayout view (rlRepairKindNView), a
 * TextView (tvRepairKindN), and a cancel and a right ImageView. Kind 1 adds a switch, three
 * LinearLayout buttons with matching Line TextViews, two sub views and two seek bars. Kinds 4 and
 * 5 each add two RelativeLayout buttons with matching Sel TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the repair screen and its five tool panels.
 */
public abstract class ActivityRepairBinding extends ViewDataBinding {
    /**
     * Typed as the imgedit ImageViewTouch rather than ImageView, so its own methods are reachable
     * without a cast.
     */
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivKind1Cancel;
    @NonNull
    public final ImageView ivKind1Right;
    @NonNull
    public final ImageView ivKind1Switch;
    @NonNull
    public final ImageView ivKind2Cancel;
    @NonNull
    public final ImageView ivKind2Right;
    @NonNull
    public final ImageView ivKind3Cancel;
    @NonNull
    public final ImageView ivKind3Right;
    @NonNull
    public final ImageView ivKind4Cancel;
    @NonNull
    public final ImageView ivKind4Right;
    @NonNull
    public final ImageView ivKind5Cancel;
    @NonNull
    public final ImageView ivKind5Right;
    @NonNull
    public final ImageView ivRepairBack;
    @NonNull
    public final ImageView ivRepairSave;
    /**
     * llKind1Btn1 to llKind1Btn3 pair by number with tvKind1Btn1Line to tvKind1Btn3Line, so
     * renumbering one group means renumbering the other.
     */
    @NonNull
    public final LinearLayout llKind1Btn1;
    @NonNull
    public final LinearLayout llKind1Btn2;
    @NonNull
    public final LinearLayout llKind1Btn3;
    @NonNull
    public final LinearLayout llKind1View1;
    @NonNull
    public final LinearLayout llKind1View2;
    @NonNull
    public final LinearLayout llRepairMainView;
    /**
     * These are RelativeLayout, whereas the kind 1 buttons are LinearLayout, so code shared across
     * kinds has to hold them as View or ViewGroup.
     */
    @NonNull
    public final RelativeLayout rlKind4Btn1;
    @NonNull
    public final RelativeLayout rlKind4Btn2;
    @NonNull
    public final RelativeLayout rlKind5Btn1;
    @NonNull
    public final RelativeLayout rlKind5Btn2;
    /**
     * rlRepairKind1View to rlRepairKind5View pair by number with tvRepairKind1 to tvRepairKind5,
     * one pair for each kind.
     */
    @NonNull
    public final RelativeLayout rlRepairKind1View;
    @NonNull
    public final RelativeLayout rlRepairKind2View;
    @NonNull
    public final RelativeLayout rlRepairKind3View;
    @NonNull
    public final RelativeLayout rlRepairKind4View;
    @NonNull
    public final RelativeLayout rlRepairKind5View;
    /**
     * Both lists are the stark library's StkRecycleView, so callers need no cast to use that
     * subclass.
     */
    @NonNull
    public final StkRecycleView rvEffectsList;
    @NonNull
    public final StkRecycleView rvFilterList;
    /**
     * sbKind11 and sbKind12 are the only SeekBar fields, and both carry the kind 1 prefix.
     */
    @NonNull
    public final SeekBar sbKind11;
    @NonNull
    public final SeekBar sbKind12;
    @NonNull
    public final TextView tvKind1Btn1Line;
    @NonNull
    public final TextView tvKind1Btn2Line;
    @NonNull
    public final TextView tvKind1Btn3Line;
    /**
     * tvKind4BtnSel1 and tvKind4BtnSel2 pair by number with rlKind4Btn1 and rlKind4Btn2, and the
     * kind 5 Sel fields pair the same way with rlKind5Btn1 and rlKind5Btn2.
     */
    @NonNull
    public final TextView tvKind4BtnSel1;
    @NonNull
    public final TextView tvKind4BtnSel2;
    @NonNull
    public final TextView tvKind5BtnSel1;
    @NonNull
    public final TextView tvKind5BtnSel2;
    @NonNull
    public final TextView tvRepairKind1;
    @NonNull
    public final TextView tvRepairKind2;
    @NonNull
    public final TextView tvRepairKind3;
    @NonNull
    public final TextView tvRepairKind4;
    @NonNull
    public final TextView tvRepairKind5;

    /**
     * Takes 45 views after the three ViewDataBinding arguments, sorted by field name, which here
     * also groups them by type. There are 13 ImageView parameters in a row from ivKind1Cancel to
     * ivRepairSave, and 12 TextView parameters in a row at the end. A swap inside such a run
     * compiles and puts the wrong view in both fields, while a missing or extra argument fails to
     * compile.
     */
    public ActivityRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch, ImageView ivKind1Cancel, ImageView ivKind1Right, ImageView ivKind1Switch
        , ImageView ivKind2Cancel, ImageView ivKind2Right, ImageView ivKind3Cancel, ImageView ivKind3Right
        , ImageView ivKind4Cancel, ImageView ivKind4Right, ImageView ivKind5Cancel, ImageView ivKind5Right
        , ImageView ivRepairBack, ImageView ivRepairSave, LinearLayout llKind1Btn1, LinearLayout llKind1Btn2
        , LinearLayout llKind1Btn3, LinearLayout llKind1View1, LinearLayout llKind1View2, LinearLayout llRepairMainView
        , RelativeLayout rlKind4Btn1, RelativeLayout rlKind4Btn2, RelativeLayout rlKind5Btn1
        , RelativeLayout rlKind5Btn2, RelativeLayout rlRepairKind1View, RelativeLayout rlRepairKind2View
        , RelativeLayout rlRepairKind3View, RelativeLayout rlRepairKind4View, RelativeLayout rlRepairKind5View
        , StkRecycleView rvEffectsList, StkRecycleView rvFilterList, SeekBar sbKind11, SeekBar sbKind12
        , TextView tvKind1Btn1Line, TextView tvKind1Btn2Line, TextView tvKind1Btn3Line, TextView tvKind4BtnSel1
        , TextView tvKind4BtnSel2, TextView tvKind5BtnSel1, TextView tvKind5BtnSel2, TextView tvRepairKind1
        , TextView tvRepairKind2, TextView tvRepairKind3, TextView tvRepairKind4, TextView tvRepairKind5
        ) {
        // _localFieldCount passes to ViewDataBinding unchanged, and the views are stored only
        // after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivKind1Cancel = ivKind1Cancel;
        this.ivKind1Right = ivKind1Right;
        this.ivKind1Switch = ivKind1Switch;
        this.ivKind2Cancel = ivKind2Cancel;
        this.ivKind2Right = ivKind2Right;
        this.ivKind3Cancel = ivKind3Cancel;
        this.ivKind3Right = ivKind3Right;
        this.ivKind4Cancel = ivKind4Cancel;
        this.ivKind4Right = ivKind4Right;
        this.ivKind5Cancel = ivKind5Cancel;
        this.ivKind5Right = ivKind5Right;
        this.ivRepairBack = ivRepairBack;
        this.ivRepairSave = ivRepairSave;
        this.llKind1Btn1 = llKind1Btn1;
        this.llKind1Btn2 = llKind1Btn2;
        this.llKind1Btn3 = llKind1Btn3;
        this.llKind1View1 = llKind1View1;
        this.llKind1View2 = llKind1View2;
        this.llRepairMainView = llRepairMainView;
        this.rlKind4Btn1 = rlKind4Btn1;
        this.rlKind4Btn2 = rlKind4Btn2;
        this.rlKind5Btn1 = rlKind5Btn1;
        this.rlKind5Btn2 = rlKind5Btn2;
        this.rlRepairKind1View = rlRepairKind1View;
        this.rlRepairKind2View = rlRepairKind2View;
        this.rlRepairKind3View = rlRepairKind3View;
        this.rlRepairKind4View = rlRepairKind4View;
        this.rlRepairKind5View = rlRepairKind5View;
        this.rvEffectsList = rvEffectsList;
        this.rvFilterList = rvFilterList;
        this.sbKind11 = sbKind11;
        this.sbKind12 = sbKind12;
        this.tvKind1Btn1Line = tvKind1Btn1Line;
        this.tvKind1Btn2Line = tvKind1Btn2Line;
        this.tvKind1Btn3Line = tvKind1Btn3Line;
        this.tvKind4BtnSel1 = tvKind4BtnSel1;
        this.tvKind4BtnSel2 = tvKind4BtnSel2;
        this.tvKind5BtnSel1 = tvKind5BtnSel1;
        this.tvKind5BtnSel2 = tvKind5BtnSel2;
        this.tvRepairKind1 = tvRepairKind1;
        this.tvRepairKind2 = tvRepairKind2;
        this.tvRepairKind3 = tvRepairKind3;
        this.tvRepairKind4 = tvRepairKind4;
        this.tvRepairKind5 = tvRepairKind5;
    }
}
