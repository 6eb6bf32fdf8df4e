/*
 * Declares the album screen's bound views as final non-null fields that ActivityAlbumBindingImpl
 * fills once, after it finds them in the inflated layout. Callers reach the back image, the list
 * and the empty-state text through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumBack;

  @NonNull
  public final StkRecycleView rvAlbumList;

  @NonNull
  public final TextView tvAlbumNoData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivAlbumBack, StkRecycleView rvAlbumList,
      TextView tvAlbumNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumBack = ivAlbumBack;
    this.rvAlbumList = rvAlbumList;
    this.tvAlbumNoData = tvAlbumNoData;
  }
}
