/*
 * Holds the poster split screen's four views as public final fields, each set once by the
 * constructor from views a subclass has already looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.poster.lib.PosterView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the poster split screen.
 */
public abstract class ActivityPosterSplitBinding extends ViewDataBinding {
    @NonNull
    public final TextView backImage;
    @NonNull
    public final TextView saveImage;
    @NonNull
    public final StkRecycleView posterList;
    @NonNull
    public final PosterView posterView;

    /**
     * Views arrive by position, and backImage and saveImage are both TextView, so passing them
     * swapped still compiles.
     */
    public ActivityPosterSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backImage, TextView saveImage, StkRecycleView posterList, PosterView posterView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.posterList = posterList;
        this.posterView = posterView;
    }
}
