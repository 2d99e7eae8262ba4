package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_community_brg. */
public abstract class ItemCommunityBrgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView userHeadView;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvHot;

  protected ItemCommunityBrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.ImageView ivPlay, android.widget.TextView tvTitle, cn.obbenix.ui.weights.AxzUserHeadView userHeadView, android.widget.TextView tvNickname, android.widget.TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.userHeadView = userHeadView;
    this.tvNickname = tvNickname;
    this.tvHot = tvHot;
  }

  @NonNull
  public static ItemCommunityBrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_community_brg, root, attachToRoot);
  }

  @NonNull
  public static ItemCommunityBrgBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_community_brg, null, false);
  }

  public static ItemCommunityBrgBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
