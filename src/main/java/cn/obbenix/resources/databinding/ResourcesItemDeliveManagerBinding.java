package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_item_delive_manager. */
public abstract class ResourcesItemDeliveManagerBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView userHeadView;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.TextView tvStaffType;

  protected ResourcesItemDeliveManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzUserHeadView userHeadView, android.widget.TextView nickNameText, android.widget.TextView tvStaffType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHeadView = userHeadView;
    this.nickNameText = nickNameText;
    this.tvStaffType = tvStaffType;
  }

  @NonNull
  public static ResourcesItemDeliveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_item_delive_manager, root, attachToRoot);
  }

  @NonNull
  public static ResourcesItemDeliveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_item_delive_manager, null, false);
  }

  public static ResourcesItemDeliveManagerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
