package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_home_task_item. */
public abstract class ItemHomeTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconIv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView creditTv;

  @NonNull
  public final android.widget.TextView descriptionTv;

  @NonNull
  public final android.widget.LinearLayout countdownLayout;

  @NonNull
  public final android.widget.TextView countdownLabelTv;

  @NonNull
  public final android.widget.TextView countdownTv;

  @NonNull
  public final android.widget.TextView actionBtn;

  protected ItemHomeTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconIv, android.widget.TextView nameTv, android.widget.TextView creditTv, android.widget.TextView descriptionTv, android.widget.LinearLayout countdownLayout, android.widget.TextView countdownLabelTv, android.widget.TextView countdownTv, android.widget.TextView actionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.creditTv = creditTv;
    this.descriptionTv = descriptionTv;
    this.countdownLayout = countdownLayout;
    this.countdownLabelTv = countdownLabelTv;
    this.countdownTv = countdownTv;
    this.actionBtn = actionBtn;
  }

  @NonNull
  public static ItemHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_home_task_item, root, attachToRoot);
  }

  @NonNull
  public static ItemHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_home_task_item, null, false);
  }

  public static ItemHomeTaskItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
