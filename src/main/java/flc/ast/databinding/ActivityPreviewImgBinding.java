/*
 * Exposes the preview screen's back and save buttons, photo view and list as final public fields,
 * filled once by the constructor from views a subclass has already located.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView saveView;

  @NonNull
  public final PhotoModelView photoView;

  @NonNull
  public final StkRecycleView recycleView;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores the four views in declared
   * order.
   */
  public ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ImageView saveView, PhotoModelView photoView,
      StkRecycleView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.saveView = saveView;
    this.photoView = photoView;
    this.recycleView = recycleView;
  }
}
