/*
 * Holds the face screen's container and two lists as final public fields, assigned once from views
 * a subclass has already found.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentFaceBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final StkRecycleView faceList1;

  @NonNull
  public final StkRecycleView faceList2;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the three views as passed.
   */
  public FragmentFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, StkRecycleView faceList1, StkRecycleView faceList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.faceList1 = faceList1;
    this.faceList2 = faceList2;
  }
}
