/*
 * Holds the five views of the my-work screen as final public fields, so callers reach them by name
 * rather than by id lookup. A subclass passes in the views it has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final TextView noDataView;

  public ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView backView, StkRecycleView recycleView,
      TextView clearView, TextView noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backView = backView;
    this.recycleView = recycleView;
    this.clearView = clearView;
    this.noDataView = noDataView;
  }
}
