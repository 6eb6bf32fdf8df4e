/*
 * Exposes the look screen's views: a back image, a Banner, a StkRelativeLayout and a title
 * TextView. Unlike the other screens' bindings, its constructor takes no StkEvent1Container;
 * ActivityLookBindingImpl passes in the four views it finds in its layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLookBack;

  @NonNull
  public final Banner myBanner;

  @NonNull
  public final StkRelativeLayout rlLookDelete;

  @NonNull
  public final TextView tvLookTitle;

  public ActivityLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLookBack, Banner myBanner, StkRelativeLayout rlLookDelete, TextView tvLookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLookBack = ivLookBack;
    this.myBanner = myBanner;
    this.rlLookDelete = rlLookDelete;
    this.tvLookTitle = tvLookTitle;
  }
}
