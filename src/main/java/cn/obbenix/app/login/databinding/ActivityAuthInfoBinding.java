/*
 * Declares the view handles for the authentication-info screen: a title bar and six item views
 * that show the issued details. It also holds the bindable view model, which a subclass stores
 * through setViewModel and reads when it rebinds.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.login.models.AuthViewModel;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.SuperItemView;

public abstract class ActivityAuthInfoBinding extends ViewDataBinding {
  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final SuperItemView startDateItem;

  @NonNull
  public final SuperItemView endDateItem;

  @NonNull
  public final SuperItemView issueItem;

  @NonNull
  public final SuperItemView numItem;

  @NonNull
  public final SuperItemView addressItem;

  @NonNull
  public final SuperItemView nameItem;

  @Bindable
  public AuthViewModel mViewModel;

  /**
   * Each item view arrives already cast from the mapped array; the base class uses the local-field
   * count to size its LiveData observer slots.
   */
  public ActivityAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzTitleBar titleBar, SuperItemView startDateItem, SuperItemView endDateItem,
      SuperItemView issueItem, SuperItemView numItem, SuperItemView addressItem,
      SuperItemView nameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.startDateItem = startDateItem;
    this.endDateItem = endDateItem;
    this.issueItem = issueItem;
    this.numItem = numItem;
    this.addressItem = addressItem;
    this.nameItem = nameItem;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
