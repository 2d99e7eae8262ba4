/*
 * Holds final references to five views, a divider View, two TextViews, an EditText and an
 * AxzTitleBar, which ActivityInputPersonalInfoBindingImpl supplies from its mapped array. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores
 * each view unchanged.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityInputPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final TextView inputTitleText;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final AxzTitleBar titleBar;

  public ActivityInputPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView inputCountText, TextView inputTitleText,
      EditText inputView, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.inputCountText = inputCountText;
    this.inputTitleText = inputTitleText;
    this.inputView = inputView;
    this.titleBar = titleBar;
  }
}
