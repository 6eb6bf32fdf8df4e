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
  public final StkEvent1Container a;

  @NonNull
  public final ImageViewTouch b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final StkLinearLayout h;

  @NonNull
  public final StkLinearLayout i;

  @NonNull
  public final StkLinearLayout j;

  @NonNull
  public final SeekBar k;

  @NonNull
  public final SeekBar l;

  @NonNull
  public final SeekBar m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  public ActivityToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container a, ImageViewTouch b, ImageView c, ImageView d, ImageView e, ImageView f,
      ImageView g, StkLinearLayout h, StkLinearLayout i, StkLinearLayout j, SeekBar k, SeekBar l,
      SeekBar m, TextView n, TextView o, TextView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }
}
