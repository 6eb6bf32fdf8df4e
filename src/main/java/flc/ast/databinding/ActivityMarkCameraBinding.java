/*
 * Binding for the watermark camera layout, holding each view the camera screen uses as a final
 * field marked @NonNull. Besides the CameraView and its control buttons, it exposes a brightness
 * SeekBar, a countdown text and a container. It also holds eight StkRelativeLayout fields numbered
 * one to eight, with TextView fields numbered the same way for date, time, location, weather, week
 * or city. Every field is assigned once in the constructor and cannot change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMarkCameraBinding extends ViewDataBinding {
  /**
   * The camera preview is the first argument after the three base values.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Only this button is a RoundImageView; the other buttons are plain ImageView fields.
   */
  @NonNull
  public final RoundImageView ivMarkAlbum;

  @NonNull
  public final ImageView ivMarkBack;

  @NonNull
  public final ImageView ivMarkBrightness;

  @NonNull
  public final ImageView ivMarkDelay;

  @NonNull
  public final ImageView ivMarkFlash;

  @NonNull
  public final ImageView ivMarkMark;

  @NonNull
  public final ImageView ivMarkReversal;

  @NonNull
  public final ImageView ivMarkStart;

  /**
   * markContainer is a separate StkRelativeLayout from the eight numbered ones below.
   */
  @NonNull
  public final StkRelativeLayout markContainer;

  /**
   * By name, the numbered text sets differ: set 1 has date, location and time; set 2 adds weather;
   * set 3 has date, city and time; set 4 has location, time, weather and week; sets 5 and 8 have
   * date, location, time and weather; sets 6 and 7 have date, location and time.
   */
  @NonNull
  public final StkRelativeLayout markLayout1;

  @NonNull
  public final StkRelativeLayout markLayout2;

  @NonNull
  public final StkRelativeLayout markLayout3;

  @NonNull
  public final StkRelativeLayout markLayout4;

  @NonNull
  public final StkRelativeLayout markLayout5;

  @NonNull
  public final StkRelativeLayout markLayout6;

  @NonNull
  public final StkRelativeLayout markLayout7;

  @NonNull
  public final StkRelativeLayout markLayout8;

  @NonNull
  public final SeekBar sbMarkBrightness;

  @NonNull
  public final TextView tvMark1Date;

  @NonNull
  public final TextView tvMark1Location;

  @NonNull
  public final TextView tvMark1Time;

  @NonNull
  public final TextView tvMark2Date;

  @NonNull
  public final TextView tvMark2Location;

  @NonNull
  public final TextView tvMark2Time;

  @NonNull
  public final TextView tvMark2Weather;

  @NonNull
  public final TextView tvMark3Date;

  /**
   * Set 3 calls its place field City where the other sets use Location.
   */
  @NonNull
  public final TextView tvMark3City;

  @NonNull
  public final TextView tvMark3Time;

  @NonNull
  public final TextView tvMark4Location;

  @NonNull
  public final TextView tvMark4Time;

  @NonNull
  public final TextView tvMark4Weather;

  /**
   * Set 4 is the only set with a week field and the only one without a date field.
   */
  @NonNull
  public final TextView tvMark4Week;

  @NonNull
  public final TextView tvMark5Date;

  @NonNull
  public final TextView tvMark5Location;

  @NonNull
  public final TextView tvMark5Time;

  @NonNull
  public final TextView tvMark5Weather;

  @NonNull
  public final TextView tvMark6Date;

  @NonNull
  public final TextView tvMark6Location;

  @NonNull
  public final TextView tvMark6Time;

  @NonNull
  public final TextView tvMark7Date;

  @NonNull
  public final TextView tvMark7Location;

  @NonNull
  public final TextView tvMark7Time;

  @NonNull
  public final TextView tvMark8Date;

  @NonNull
  public final TextView tvMark8Location;

  @NonNull
  public final TextView tvMark8Time;

  @NonNull
  public final TextView tvMark8Weather;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Arguments are positional and must arrive in the declared field order; many share the TextView
   * type, so swapping two of them still compiles but binds the wrong view.
   */
  public ActivityMarkCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, RoundImageView ivMarkAlbum, ImageView ivMarkBack,
      ImageView ivMarkBrightness, ImageView ivMarkDelay, ImageView ivMarkFlash,
      ImageView ivMarkMark, ImageView ivMarkReversal, ImageView ivMarkStart,
      StkRelativeLayout markContainer, StkRelativeLayout markLayout1, StkRelativeLayout markLayout2,
      StkRelativeLayout markLayout3, StkRelativeLayout markLayout4, StkRelativeLayout markLayout5,
      StkRelativeLayout markLayout6, StkRelativeLayout markLayout7, StkRelativeLayout markLayout8,
      SeekBar sbMarkBrightness, TextView tvMark1Date, TextView tvMark1Location,
      TextView tvMark1Time, TextView tvMark2Date, TextView tvMark2Location, TextView tvMark2Time,
      TextView tvMark2Weather, TextView tvMark3Date, TextView tvMark3City, TextView tvMark3Time,
      TextView tvMark4Location, TextView tvMark4Time, TextView tvMark4Weather, TextView tvMark4Week,
      TextView tvMark5Date, TextView tvMark5Location, TextView tvMark5Time, TextView tvMark5Weather,
      TextView tvMark6Date, TextView tvMark6Location, TextView tvMark6Time, TextView tvMark7Date,
      TextView tvMark7Location, TextView tvMark7Time, TextView tvMark8Date,
      TextView tvMark8Location, TextView tvMark8Time, TextView tvMark8Weather, TextView tvCountdown) {
    // Java requires the parent constructor to run first, before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivMarkAlbum = ivMarkAlbum;
    this.ivMarkBack = ivMarkBack;
    this.ivMarkBrightness = ivMarkBrightness;
    this.ivMarkDelay = ivMarkDelay;
    this.ivMarkFlash = ivMarkFlash;
    this.ivMarkMark = ivMarkMark;
    this.ivMarkReversal = ivMarkReversal;
    this.ivMarkStart = ivMarkStart;
    this.markContainer = markContainer;
    this.markLayout1 = markLayout1;
    this.markLayout2 = markLayout2;
    this.markLayout3 = markLayout3;
    this.markLayout4 = markLayout4;
    this.markLayout5 = markLayout5;
    this.markLayout6 = markLayout6;
    this.markLayout7 = markLayout7;
    this.markLayout8 = markLayout8;
    this.sbMarkBrightness = sbMarkBrightness;
    this.tvMark1Date = tvMark1Date;
    this.tvMark1Location = tvMark1Location;
    this.tvMark1Time = tvMark1Time;
    this.tvMark2Date = tvMark2Date;
    this.tvMark2Location = tvMark2Location;
    this.tvMark2Time = tvMark2Time;
    this.tvMark2Weather = tvMark2Weather;
    this.tvMark3Date = tvMark3Date;
    this.tvMark3City = tvMark3City;
    this.tvMark3Time = tvMark3Time;
    this.tvMark4Location = tvMark4Location;
    this.tvMark4Time = tvMark4Time;
    this.tvMark4Weather = tvMark4Weather;
    this.tvMark4Week = tvMark4Week;
    this.tvMark5Date = tvMark5Date;
    this.tvMark5Location = tvMark5Location;
    this.tvMark5Time = tvMark5Time;
    this.tvMark5Weather = tvMark5Weather;
    this.tvMark6Date = tvMark6Date;
    this.tvMark6Location = tvMark6Location;
    this.tvMark6Time = tvMark6Time;
    this.tvMark7Date = tvMark7Date;
    this.tvMark7Location = tvMark7Location;
    this.tvMark7Time = tvMark7Time;
    this.tvMark8Date = tvMark8Date;
    this.tvMark8Location = tvMark8Location;
    this.tvMark8Time = tvMark8Time;
    this.tvMark8Weather = tvMark8Weather;
    // Each field is assigned exactly once here and, being final, cannot be reassigned later.
    this.tvCountdown = tvCountdown;
  }
}
