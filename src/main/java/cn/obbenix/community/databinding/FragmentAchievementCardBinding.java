package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_achievement_card. */
public abstract class FragmentAchievementCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDiy;

  @NonNull
  public final android.widget.LinearLayout layoutCard;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView userHead;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvProject;

  @NonNull
  public final android.widget.TextView tvDate;

  protected FragmentAchievementCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDiy, android.widget.LinearLayout layoutCard, android.widget.TextView tvTitle, android.widget.TextView tvName, cn.obbenix.ui.weights.AxzUserHeadView userHead, android.widget.ImageView ivIcon, android.widget.TextView tvSubTitle, android.widget.TextView tvProject, android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiy = ivDiy;
    this.layoutCard = layoutCard;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.userHead = userHead;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvProject = tvProject;
    this.tvDate = tvDate;
  }

  @NonNull
  public static FragmentAchievementCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.fragment_achievement_card, root, attachToRoot);
  }

  @NonNull
  public static FragmentAchievementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.fragment_achievement_card, null, false);
  }

  public static FragmentAchievementCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
