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
  public final StkRelativeLayout frameLayout1;

  @NonNull
  public final StkRelativeLayout frameLayout2;

  @NonNull
  public final StkRelativeLayout frameLayout3;

  @NonNull
  public final StkRecycleView frameList;

  public FragmentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, StkRelativeLayout frameLayout1,
      StkRelativeLayout frameLayout2, StkRelativeLayout frameLayout3,
      StkRecycleView frameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameList = frameList;
  }
}
