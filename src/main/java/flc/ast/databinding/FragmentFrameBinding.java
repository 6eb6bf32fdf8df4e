/*
 * Holds the frame fragment's container, three StkRelativeLayout views and a list as final public
 * fields, so callers use them by name. A subclass supplies views it has already located.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFrameBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final StkRelativeLayout rlFrameFair;

  @NonNull
  public final StkRelativeLayout rlFrameFilter;

  @NonNull
  public final StkRelativeLayout rlFrameTone;

  @NonNull
  public final StkRecycleView frameList;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores the
   * five views in declared order exactly as passed.
   */
  public FragmentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, StkRelativeLayout rlFrameFair,
      StkRelativeLayout rlFrameFilter, StkRelativeLayout rlFrameTone,
      StkRecycleView frameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rlFrameFair = rlFrameFair;
    this.rlFrameFilter = rlFrameFilter;
    this.rlFrameTone = rlFrameTone;
    this.frameList = frameList;
  }
}
