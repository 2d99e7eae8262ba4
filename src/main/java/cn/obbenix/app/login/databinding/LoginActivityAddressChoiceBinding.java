package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_activity_address_choice (no views looked up). */
public abstract class LoginActivityAddressChoiceBinding extends ViewDataBinding {
  protected LoginActivityAddressChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
