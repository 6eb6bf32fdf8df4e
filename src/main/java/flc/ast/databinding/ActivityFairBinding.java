/*
 * Declares the fair screen's views: a StkEvent1Container, an ImageViewTouch, back and save images,
 * and two SeekBars. ActivityFairBindingImpl finds them in the inflated layout and passes them to
 * this constructor, which stores each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityFairBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivFairBack;

  @NonNull
  public final ImageView ivFairSave;

  @NonNull
  public final SeekBar sbFairKind1;

  @NonNull
  public final SeekBar sbFairKind2;

  /**
   * Argument order follows the field declarations, not the slot order used by the subclass.
   */
  public ActivityFairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView ivFairBack,
      ImageView ivFairSave, SeekBar sbFairKind1, SeekBar sbFairKind2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewTouch = imageViewTouch;
    this.ivFairBack = ivFairBack;
    this.ivFairSave = ivFairSave;
    this.sbFairKind1 = sbFairKind1;
    this.sbFairKind2 = sbFairKind2;
  }
}
