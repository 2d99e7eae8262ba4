package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout user_manager_item_menu. */
public abstract class UserManagerItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView arrowRight;

  protected UserManagerItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.ImageView arrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.arrowRight = arrowRight;
  }

  @NonNull
  public static UserManagerItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.user_manager_item_menu, root, attachToRoot);
  }

  @NonNull
  public static UserManagerItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.user_manager_item_menu, null, false);
  }

  public static UserManagerItemMenuBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
