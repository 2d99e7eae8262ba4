package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user_services.pojo.Perspective;

/**
 * Declares a binding for a row that shows one Perspective. It holds the bindable mPerspective, and
 * subclasses implement setPerspective to store it and refresh the views.
 */
public abstract class UserItemEntProjectBinding extends ViewDataBinding {
  @Bindable
  public Perspective mPerspective;

  public UserItemEntProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPerspective(@Nullable Perspective Perspective);
}
