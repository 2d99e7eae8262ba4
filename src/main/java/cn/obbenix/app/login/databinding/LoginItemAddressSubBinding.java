package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_address_sub: its views by id. */
public abstract class LoginItemAddressSubBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;

  protected LoginItemAddressSubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
