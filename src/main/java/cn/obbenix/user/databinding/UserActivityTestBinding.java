/*
 * Holds the single FrameLayout of one layout; the subclass passes it in, and the first three
 * constructor arguments go unchanged to ViewDataBinding.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public UserActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
