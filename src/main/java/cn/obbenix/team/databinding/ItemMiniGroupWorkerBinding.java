package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_mini_group_worker. */
public abstract class ItemMiniGroupWorkerBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView info;

  @NonNull
  public final android.widget.TextView taskState;

  protected ItemMiniGroupWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzUserHeadView avatar, android.widget.TextView name, android.widget.TextView info, android.widget.TextView taskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.info = info;
    this.taskState = taskState;
  }

  @NonNull
  public static ItemMiniGroupWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_mini_group_worker, root, attachToRoot);
  }

  @NonNull
  public static ItemMiniGroupWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_mini_group_worker, null, false);
  }

  public static ItemMiniGroupWorkerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
