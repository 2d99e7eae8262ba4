/*
 * Holds final references to an ImageView and a TextView of one layout; a subclass looks them up
 * and the constructor stores each once, passing its first three arguments to ViewDataBinding.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemOperateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView operateIcon;

  @NonNull
  public final TextView operateTitle;

  public UserItemOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView operateIcon, TextView operateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operateIcon = operateIcon;
    this.operateTitle = operateTitle;
  }
}
