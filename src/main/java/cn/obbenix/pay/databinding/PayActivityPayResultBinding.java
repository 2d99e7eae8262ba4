/*
 * Abstract data-binding base that keeps one AxzTitleBar view; a subclass finds that view in its
 * layout and hands it, with the binding component, root and field count, to this constructor.
 */
package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class PayActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final AxzTitleBar titleBar;

  public PayActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
