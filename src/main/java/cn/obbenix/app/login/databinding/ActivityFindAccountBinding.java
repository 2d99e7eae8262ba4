/*
 * Declares the views of the find-account screen: an account input, a back icon and a confirm
 * button. It also holds the bindable FindAccountViewModel, which a subclass stores through
 * setViewModel and uses to drive the input text and button state.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.login.models.FindAccountViewModel;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzEditText;

public abstract class ActivityFindAccountBinding extends ViewDataBinding {
  @NonNull
  public final AxzEditText accountEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AxzButton confirmButton;

  @Bindable
  public FindAccountViewModel mViewModel;

  /**
   * The constructor only stores the views; observer slots are sized from the local-field count.
   */
  public ActivityFindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzEditText accountEdit, ImageView backIcon, AxzButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.backIcon = backIcon;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable FindAccountViewModel viewModel);
}
