package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_todo_brg. */
public abstract class ItemTodoBrgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView groupIconImageView;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView labelTv;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.TextView timeTipTv;

  protected ItemTodoBrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView groupIconImageView, android.widget.TextView tvGroupName, android.widget.TextView labelTv, cn.obbenix.ui.weights.AxzUserHeadView avatar, android.widget.TextView descTv, android.widget.TextView timeTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIconImageView = groupIconImageView;
    this.tvGroupName = tvGroupName;
    this.labelTv = labelTv;
    this.avatar = avatar;
    this.descTv = descTv;
    this.timeTipTv = timeTipTv;
  }

  @NonNull
  public static ItemTodoBrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_todo_brg, root, attachToRoot);
  }

  @NonNull
  public static ItemTodoBrgBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_todo_brg, null, false);
  }

  public static ItemTodoBrgBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
