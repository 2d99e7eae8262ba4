package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_authentication_failed_dialog (no views looked up). */
public abstract class LayoutAuthenticationFailedDialogBinding extends ViewDataBinding {
  protected LayoutAuthenticationFailedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
