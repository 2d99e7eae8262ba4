/*
 * Holds final references to the phone-entry screen's views and a bindable CommonViewModel slot.
 * The subclass fills the slot through setViewModel and reads it to bind the phone text and the
 * next button's enabled state.
 */
package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.setting.viewmodel.CommonViewModel;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzEditText;

public abstract class ActivityInputMobileBinding extends ViewDataBinding {
  @NonNull
  public final AxzEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AxzButton btnNext;

  @NonNull
  public final TextView tvOldPhone;

  /**
   * May be null; the subclass then binds a null phone text and a disabled next button.
   */
  @Bindable
  public CommonViewModel mViewModel;

  public ActivityInputMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzEditText etPhone, ImageView ivBack, AxzButton btnNext, TextView tvOldPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.btnNext = btnNext;
    this.tvOldPhone = tvOldPhone;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);
}
