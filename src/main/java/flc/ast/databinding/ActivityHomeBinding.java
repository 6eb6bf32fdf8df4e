/*
 * Binding for the home layout: it exposes the container, the my-work image and three tab text
 * views as final fields, assigned once from the views passed to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final ImageView ivHomeMyWork;

  @NonNull
  public final TextView tvHomeFace;

  @NonNull
  public final TextView tvHomeFrame;

  @NonNull
  public final TextView tvHomeMark;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContainer, ImageView ivHomeMyWork, TextView tvHomeFace,
      TextView tvHomeFrame, TextView tvHomeMark) {
    // The parent receives the binding component, the root view and the local field count before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContainer = flHomeContainer;
    this.ivHomeMyWork = ivHomeMyWork;
    this.tvHomeFace = tvHomeFace;
    this.tvHomeFrame = tvHomeFrame;
    this.tvHomeMark = tvHomeMark;
  }
}
