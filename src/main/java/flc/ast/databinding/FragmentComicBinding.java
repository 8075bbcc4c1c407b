/*
 * Holds typed, final references to the comic fragment's container, two kind buttons, the list and
 * the empty-state label. FragmentComicBindingImpl looks these views up in the inflated layout and
 * hands them to the constructor. ComicFragment then reads them through mDataBinding to attach
 * listeners and switch visibility.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentComicBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final StkEvent5Container container5;

  @NonNull
  public final ImageView ivComicKind1;

  @NonNull
  public final ImageView ivComicKind2;

  @NonNull
  public final StkRecycleView rvComicList;

  @NonNull
  public final TextView tvComicNoData;

  /**
   * Parameter order must match the casts in FragmentComicBindingImpl's super call. A reordered
   * pair of same-typed views, such as the two ImageViews, would compile but swap the fields.
   */
  public FragmentComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, StkEvent5Container container5, ImageView ivComicKind1,
      ImageView ivComicKind2, StkRecycleView rvComicList, TextView tvComicNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivComicKind1 = ivComicKind1;
    this.ivComicKind2 = ivComicKind2;
    this.rvComicList = rvComicList;
    this.tvComicNoData = tvComicNoData;
  }
}
