/*
 * Holds typed handles for the login screen: a back icon, a login history text view, a content
 * frame and a title bar. It also holds two nested bindings for the phone and code input sections.
 * The constructor supplies all of them, and the class declares no bindable variables and no
 * abstract setters.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginLayoutCodeInputBinding codeInputLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView loginHistoryTv;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LoginLayoutPhoneInputBinding phoneInputLayout;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * The nested input bindings are passed in whole, so their views are reached through them rather
   * than through fields here.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginLayoutCodeInputBinding codeInputLayout, AppCompatImageView backIcon, TextView loginHistoryTv,
      FrameLayout contentLayout, LoginLayoutPhoneInputBinding phoneInputLayout,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputLayout = codeInputLayout;
    this.backIcon = backIcon;
    this.loginHistoryTv = loginHistoryTv;
    this.contentLayout = contentLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.titleBar = titleBar;
  }
}
