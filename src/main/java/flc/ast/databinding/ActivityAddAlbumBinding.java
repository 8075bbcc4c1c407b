/*
 * Gives typed access to four views of the add-album layout: a name EditText, a RoundImageView, and
 * back and save TextViews. The subclass finds them in the inflated tree and passes them in; the
 * constructor forwards root and field count to ViewDataBinding and keeps each view in a final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityAddAlbumBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddAlbumName;
    @NonNull
    public final RoundImageView ivAddAlbumAdd;
    @NonNull
    public final TextView tvAddAlbumBack;
    @NonNull
    public final TextView tvAddAlbumSave;

    public ActivityAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddAlbumName, RoundImageView ivAddAlbumAdd, TextView tvAddAlbumBack, TextView tvAddAlbumSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddAlbumName = etAddAlbumName;
        this.ivAddAlbumAdd = ivAddAlbumAdd;
        this.tvAddAlbumBack = tvAddAlbumBack;
        this.tvAddAlbumSave = tvAddAlbumSave;
    }

}
