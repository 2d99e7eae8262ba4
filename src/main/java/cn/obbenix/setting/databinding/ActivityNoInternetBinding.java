/*
 * Holds a final reference to the layout's title bar, stored with the base class's binding
 * component, root view and observed-field count.
 */
package cn.obbenix.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final AxzTitleBar titleBar;

  public ActivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
