package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_disband_team_fail. */
public abstract class ItemDisbandTeamFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView introView;

  @NonNull
  public final android.widget.TextView operationTv;

  protected ItemDisbandTeamFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView introView, android.widget.TextView operationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.introView = introView;
    this.operationTv = operationTv;
  }

  @NonNull
  public static ItemDisbandTeamFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.item_disband_team_fail, root, attachToRoot);
  }

  @NonNull
  public static ItemDisbandTeamFailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.item_disband_team_fail, null, false);
  }

  public static ItemDisbandTeamFailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
