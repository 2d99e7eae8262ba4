package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_invitation_worker. */
public abstract class TeamItemInvitationWorkerBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView info;

  @NonNull
  public final android.widget.TextView state;

  @NonNull
  public final android.widget.TextView refuse;

  @NonNull
  public final android.widget.TextView agree;

  protected TeamItemInvitationWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzUserHeadView avatar, android.widget.TextView name, android.widget.TextView info, android.widget.TextView state, android.widget.TextView refuse, android.widget.TextView agree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.info = info;
    this.state = state;
    this.refuse = refuse;
    this.agree = agree;
  }

  @NonNull
  public static TeamItemInvitationWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_invitation_worker, root, attachToRoot);
  }

  @NonNull
  public static TeamItemInvitationWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_invitation_worker, null, false);
  }

  public static TeamItemInvitationWorkerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
