/*
 * Abstract base for a template selection screen that keeps ten views as final fields: two StkEvent
 * containers, a start icon, six LinearLayout options and a back text. A subclass finds the views
 * in the inflated layout and passes them to the constructor, which stores each one as given.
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

public abstract class ActivitySelTempBinding extends ViewDataBinding {

    /**
     * The two containers have different types, StkEvent1Container and StkEvent5Container, so the
     * two constructor arguments cannot be swapped without a type error.
     */
    @NonNull
    public final StkEvent1Container containerFirst;

    @NonNull
    public final StkEvent5Container containerFifth;

    @NonNull
    public final ImageView ivSelTempStart;

    /**
     * The six option layouts are stored under names llSelTemp1 to llSelTemp6. Which view ends up
     * in each depends only on the argument the subclass passes.
     */
    @NonNull
    public final LinearLayout llSelTemp1;

    @NonNull
    public final LinearLayout llSelTemp2;

    @NonNull
    public final LinearLayout llSelTemp3;

    @NonNull
    public final LinearLayout llSelTemp4;

    @NonNull
    public final LinearLayout llSelTemp5;

    @NonNull
    public final LinearLayout llSelTemp6;

    @NonNull
    public final TextView tvSelTempBack;



    public ActivitySelTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container containerFirst, StkEvent5Container containerFifth, ImageView ivSelTempStart
        , LinearLayout llSelTemp1, LinearLayout llSelTemp2, LinearLayout llSelTemp3
        , LinearLayout llSelTemp4, LinearLayout llSelTemp5, LinearLayout llSelTemp6
        , TextView tvSelTempBack
        ) {
        // The fields are final and @NonNull, so every view must be supplied here, and none can be
        // replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFirst = containerFirst;
        this.containerFifth = containerFifth;
        this.ivSelTempStart = ivSelTempStart;
        this.llSelTemp1 = llSelTemp1;
        this.llSelTemp2 = llSelTemp2;
        this.llSelTemp3 = llSelTemp3;
        this.llSelTemp4 = llSelTemp4;
        this.llSelTemp5 = llSelTemp5;
        this.llSelTemp6 = llSelTemp6;
        this.tvSelTempBack = tvSelTempBack;
    }

}
