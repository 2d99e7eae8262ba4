/*
 * Holds final references to the phone-change screen's title bar, confirm button and text view,
 * plus a bindable phone string. The subclass fills the string through setPhone and copies it into
 * the text view.
 */
package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final AxzButton btnConfirm;

  @NonNull
  public final TextView tvModifyPhone;

  /**
   * Null is allowed and is passed to the text view as-is.
   */
  @Bindable
  public String mPhone;

  public ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzTitleBar titleBar, AxzButton btnConfirm, TextView tvModifyPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnConfirm = btnConfirm;
    this.tvModifyPhone = tvModifyPhone;
  }

  public abstract void setPhone(@Nullable String phone);
}
