package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_province: its views by id. */
public abstract class LoginItemProvinceBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView c;

  protected LoginItemProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.widget.TextView b, android.widget.TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
