/*
 * Holds typed references to the 45 views with ids on an image repair screen. These are a zoomable
 * ImageViewTouch, back and save icons, five kind tabs (tvRepairKind1 to tvRepairKind5) and five
 * panels (rlRepairKind1View to rlRepairKind5View). Each panel has its own right and cancel icons
 * plus content such as SeekBars, StkRecycleView lists or selectable button rows. mapBindings
 * gathers the views into a 46-slot array, and the private constructor casts the slots and hands
 * them to the superclass grouped by view type. No variables are bound, so the other methods only
 * maintain the pending-rebind flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRepairBindingImpl extends ActivityRepairBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered in listing order, 1 through 45. A view gets a slot only if its id
        // appears in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(baya.youy.outu.R.id.ivRepairBack, 1);
        sViewsWithIds.put(baya.youy.outu.R.id.ivRepairSave, 2);
        sViewsWithIds.put(baya.youy.outu.R.id.imageViewTouch, 3);
        sViewsWithIds.put(baya.youy.outu.R.id.llRepairMainView, 4);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRepairKind1, 5);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRepairKind2, 6);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRepairKind3, 7);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRepairKind4, 8);
        sViewsWithIds.put(baya.youy.outu.R.id.tvRepairKind5, 9);
        // Slots 10 to 23 belong to the first panel: its right, cancel and switch icons, two rows
        // each holding a SeekBar, and three button rows, each paired with a line TextView.
        sViewsWithIds.put(baya.youy.outu.R.id.rlRepairKind1View, 10);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind1Right, 11);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind1Cancel, 12);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind1Switch, 13);
        sViewsWithIds.put(baya.youy.outu.R.id.llKind1View1, 14);
        sViewsWithIds.put(baya.youy.outu.R.id.sbKind11, 15);
        sViewsWithIds.put(baya.youy.outu.R.id.llKind1View2, 16);
        sViewsWithIds.put(baya.youy.outu.R.id.sbKind12, 17);
        sViewsWithIds.put(baya.youy.outu.R.id.llKind1Btn1, 18);
        sViewsWithIds.put(baya.youy.outu.R.id.tvKind1Btn1Line, 19);
        sViewsWithIds.put(baya.youy.outu.R.id.llKind1Btn2, 20);
        sViewsWithIds.put(baya.youy.outu.R.id.tvKind1Btn2Line, 21);
        sViewsWithIds.put(baya.youy.outu.R.id.llKind1Btn3, 22);
        sViewsWithIds.put(baya.youy.outu.R.id.tvKind1Btn3Line, 23);
        // Panels 2 and 3 each hold a right icon, a cancel icon and one list: rvFilterList at slot
        // 27 and rvEffectsList at slot 31.
        sViewsWithIds.put(baya.youy.outu.R.id.rlRepairKind2View, 24);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind2Right, 25);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind2Cancel, 26);
        sViewsWithIds.put(baya.youy.outu.R.id.rvFilterList, 27);
        sViewsWithIds.put(baya.youy.outu.R.id.rlRepairKind3View, 28);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind3Right, 29);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind3Cancel, 30);
        sViewsWithIds.put(baya.youy.outu.R.id.rvEffectsList, 31);
        // Panels 4 and 5 each hold two button RelativeLayouts, each with a selection TextView
        // (slots 32 to 45).
        sViewsWithIds.put(baya.youy.outu.R.id.rlRepairKind4View, 32);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind4Right, 33);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind4Cancel, 34);
        sViewsWithIds.put(baya.youy.outu.R.id.rlKind4Btn1, 35);
        sViewsWithIds.put(baya.youy.outu.R.id.tvKind4BtnSel1, 36);
        sViewsWithIds.put(baya.youy.outu.R.id.rlKind4Btn2, 37);
        sViewsWithIds.put(baya.youy.outu.R.id.tvKind4BtnSel2, 38);
        sViewsWithIds.put(baya.youy.outu.R.id.rlRepairKind5View, 39);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind5Right, 40);
        sViewsWithIds.put(baya.youy.outu.R.id.ivKind5Cancel, 41);
        sViewsWithIds.put(baya.youy.outu.R.id.rlKind5Btn1, 42);
        sViewsWithIds.put(baya.youy.outu.R.id.tvKind5BtnSel1, 43);
        sViewsWithIds.put(baya.youy.outu.R.id.rlKind5Btn2, 44);
        sViewsWithIds.put(baya.youy.outu.R.id.tvKind5BtnSel2, 45);
    }

    public ActivityRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must be at least one more than the largest slot number in the table,
        // 45, or mapBindings has no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private ActivityRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by slot. The ImageViewTouch (slot 3) comes first,
        // then thirteen ImageViews from slot 12 to slots 1 and 2, then the LinearLayouts, the
        // RelativeLayouts, the two lists (slot 31 before 27), the SeekBars and finally the
        // TextViews. For example, ivRepairBack at slot 1 is the thirteenth view argument.
        super(bindingComponent, root, 0
            , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[39]
            , (stark.common.basic.view.container.StkRecycleView) bindings[31]
            , (stark.common.basic.view.container.StkRecycleView) bindings[27]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above. setRootTag then tags the root with this binding
        // so the binding can be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks a full rebind as pending. requestRebind then schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method returns true for any
        // id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view values depend on variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
