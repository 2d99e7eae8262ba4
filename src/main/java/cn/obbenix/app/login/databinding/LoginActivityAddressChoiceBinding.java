package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_activity_address_choice: its views by id. */
public abstract class LoginActivityAddressChoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView a;

  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.LinearLayout f;

  @NonNull
  public final android.widget.LinearLayout g;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView i;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar n;

  protected LoginActivityAddressChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView a, android.widget.LinearLayout b, androidx.recyclerview.widget.RecyclerView c, android.widget.TextView d, android.widget.TextView e, android.widget.LinearLayout f, android.widget.LinearLayout g, android.widget.TextView h, androidx.recyclerview.widget.RecyclerView i, android.widget.TextView j, android.widget.TextView k, cn.obbenix.ui.weights.AxzTitleBar n) {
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
    this.n = n;
  }
}
