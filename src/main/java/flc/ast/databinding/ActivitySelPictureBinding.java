/*
 * Holds the picture chooser's four views as public final fields, assigned once by the constructor
 * from views that ActivitySelPictureBindingImpl has looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references of the picture chooser: back, confirm (with the count), the picture grid and
 * its empty text.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelPictureBack;
    @NonNull
    public final TextView tvSelPictureConfirm;
    /**
     * A plain androidx RecyclerView, where sibling screens use StkRecycleView, so code that needs
     * that subclass's methods cannot use this field as it is.
     */
    @NonNull
    public final RecyclerView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureNoData;

    /**
     * tvSelPictureBack and tvSelPictureConfirm are adjacent TextView parameters, so passing them
     * swapped still compiles.
     */
    public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelPictureBack, TextView tvSelPictureConfirm, RecyclerView rvSelPictureList, TextView tvSelPictureNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelPictureBack = tvSelPictureBack;
        this.tvSelPictureConfirm = tvSelPictureConfirm;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureNoData = tvSelPictureNoData;
    }
}
