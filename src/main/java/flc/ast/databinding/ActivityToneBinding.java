/*
 * Holds typed references to the tone screen's views: a container, the zoomable image view, back
 * and save images, and for each of brightness, contrast and saturation an image, a row layout, a
 * seek bar and a text. A generated subclass finds them in the inflated layout and passes them in;
 * the constructor only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityToneBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivToneBack;

  @NonNull
  public final ImageView ivToneBrightness;

  @NonNull
  public final ImageView ivToneContrast;

  @NonNull
  public final ImageView ivToneSaturation;

  @NonNull
  public final ImageView ivToneSave;

  /**
   * Tapping a row shows its own seek bar and hides the others', as the editor tests check for
   * brightness and saturation.
   */
  @NonNull
  public final StkLinearLayout llToneBrightness;

  @NonNull
  public final StkLinearLayout llToneContrast;

  @NonNull
  public final StkLinearLayout llToneSaturation;

  @NonNull
  public final SeekBar sbToneBrightness;

  @NonNull
  public final SeekBar sbToneContrast;

  @NonNull
  public final SeekBar sbToneSaturation;

  @NonNull
  public final TextView tvToneBrightness;

  @NonNull
  public final TextView tvToneContrast;

  @NonNull
  public final TextView tvToneSaturation;

  /**
   * Every parameter after the local field count is assigned by position to the field of the same
   * name; several share a type, so a caller passing them in another order compiles and binds the
   * wrong views.
   */
  public ActivityToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView ivToneBack,
      ImageView ivToneBrightness, ImageView ivToneContrast, ImageView ivToneSaturation,
      ImageView ivToneSave, StkLinearLayout llToneBrightness, StkLinearLayout llToneContrast,
      StkLinearLayout llToneSaturation, SeekBar sbToneBrightness, SeekBar sbToneContrast,
      SeekBar sbToneSaturation, TextView tvToneBrightness, TextView tvToneContrast,
      TextView tvToneSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewTouch = imageViewTouch;
    this.ivToneBack = ivToneBack;
    this.ivToneBrightness = ivToneBrightness;
    this.ivToneContrast = ivToneContrast;
    this.ivToneSaturation = ivToneSaturation;
    this.ivToneSave = ivToneSave;
    this.llToneBrightness = llToneBrightness;
    this.llToneContrast = llToneContrast;
    this.llToneSaturation = llToneSaturation;
    this.sbToneBrightness = sbToneBrightness;
    this.sbToneContrast = sbToneContrast;
    this.sbToneSaturation = sbToneSaturation;
    this.tvToneBrightness = tvToneBrightness;
    this.tvToneContrast = tvToneContrast;
    this.tvToneSaturation = tvToneSaturation;
  }
}
