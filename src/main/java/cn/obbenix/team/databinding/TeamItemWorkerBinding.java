package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_worker. */
public abstract class TeamItemWorkerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout iteamView;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRole;

  @NonNull
  public final android.widget.TextView tvPresent;

  @NonNull
  public final android.widget.TextView tvWorkInfo;

  @NonNull
  public final android.widget.TextView tvTaskStatus;

  @NonNull
  public final android.widget.ImageView ivMore;

  protected TeamItemWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout iteamView, cn.obbenix.ui.weights.AxzUserHeadView avatar, android.widget.TextView tvName, android.widget.TextView tvRole, android.widget.TextView tvPresent, android.widget.TextView tvWorkInfo, android.widget.TextView tvTaskStatus, android.widget.ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iteamView = iteamView;
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvPresent = tvPresent;
    this.tvWorkInfo = tvWorkInfo;
    this.tvTaskStatus = tvTaskStatus;
    this.ivMore = ivMore;
  }

  @NonNull
  public static TeamItemWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_worker, root, attachToRoot);
  }

  @NonNull
  public static TeamItemWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_worker, null, false);
  }

  public static TeamItemWorkerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
