/*
 * Holds typed references to the shoot screen's views: the camera preview, a brightness seek bar,
 * the delay-number text and seven image views. A generated subclass finds them in the inflated
 * layout and passes them to the constructor, which only stores them, so each field stays fixed for
 * the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityShootBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivShootAlbum;

  @NonNull
  public final ImageView ivShootBack;

  @NonNull
  public final ImageView ivShootBrightness;

  @NonNull
  public final ImageView ivShootDelay;

  @NonNull
  public final ImageView ivShootFlash;

  @NonNull
  public final ImageView ivShootReversal;

  @NonNull
  public final ImageView ivShootShoot;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final TextView tvShootDelayNum;

  /**
   * Arguments are taken by position, so the caller must pass views in exactly this order; swapping
   * two image views would still compile and bind the wrong ones.
   */
  public ActivityShootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivShootAlbum, ImageView ivShootBack,
      ImageView ivShootBrightness, ImageView ivShootDelay, ImageView ivShootFlash,
      ImageView ivShootReversal, ImageView ivShootShoot, SeekBar sbBrightness,
      TextView tvShootDelayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivShootAlbum = ivShootAlbum;
    this.ivShootBack = ivShootBack;
    this.ivShootBrightness = ivShootBrightness;
    this.ivShootDelay = ivShootDelay;
    this.ivShootFlash = ivShootFlash;
    this.ivShootReversal = ivShootReversal;
    this.ivShootShoot = ivShootShoot;
    this.sbBrightness = sbBrightness;
    this.tvShootDelayNum = tvShootDelayNum;
  }
}
