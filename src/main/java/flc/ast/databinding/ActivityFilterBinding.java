/*
 * Holds the filter screen's views as final fields: a StkEvent1Container, an ImageViewTouch, back
 * and save images, and a StkRecycleView list. ActivityFilterBindingImpl sets them once after
 * finding each view in the inflated layout; the class adds no behaviour of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivFilterBack;

  @NonNull
  public final ImageView ivFilterSave;

  @NonNull
  public final StkRecycleView rvFilterList;

  /**
   * The parameters after _localFieldCount map one to one onto the fields, in declaration order.
   */
  public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView ivFilterBack,
      ImageView ivFilterSave, StkRecycleView rvFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewTouch = imageViewTouch;
    this.ivFilterBack = ivFilterBack;
    this.ivFilterSave = ivFilterSave;
    this.rvFilterList = rvFilterList;
  }
}
