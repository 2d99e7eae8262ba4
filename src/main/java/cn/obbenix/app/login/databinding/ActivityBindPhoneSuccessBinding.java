/*
 * Holds typed handles to the seven views of the phone-binding success screen: a title bar, a
 * status image, a button and four text views. The constructor passes them all in, and the class
 * declares no bindable variables.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityBindPhoneSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton bindBankCardButton;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final AppCompatTextView bindCardTips;

  @NonNull
  public final TextView bindTips;

  @NonNull
  public final AppCompatTextView successTips;

  @NonNull
  public final AppCompatTextView updateInfo;

  /**
   * Views arrive already cast from the mapped array; the local-field count tells the base class
   * how many observed fields to track.
   */
  public ActivityBindPhoneSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton bindBankCardButton, AppCompatImageView statusImage,
      AxzTitleBar titleBar, AppCompatTextView bindCardTips, TextView bindTips,
      AppCompatTextView successTips, AppCompatTextView updateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBankCardButton = bindBankCardButton;
    this.statusImage = statusImage;
    this.titleBar = titleBar;
    this.bindCardTips = bindCardTips;
    this.bindTips = bindTips;
    this.successTips = successTips;
    this.updateInfo = updateInfo;
  }
}
