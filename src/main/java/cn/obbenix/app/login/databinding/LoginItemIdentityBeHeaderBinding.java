package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_identity_be_header: its views by id. */
public abstract class LoginItemIdentityBeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerText;

  protected LoginItemIdentityBeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
