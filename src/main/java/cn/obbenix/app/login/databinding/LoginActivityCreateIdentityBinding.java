package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_activity_create_identity (no views looked up). */
public abstract class LoginActivityCreateIdentityBinding extends ViewDataBinding {
  protected LoginActivityCreateIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
