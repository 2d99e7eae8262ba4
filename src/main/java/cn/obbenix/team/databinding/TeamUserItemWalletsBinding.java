package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_user_item_wallets. */
public abstract class TeamUserItemWalletsBinding extends ViewDataBinding {
  protected TeamUserItemWalletsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeamUserItemWalletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_user_item_wallets, root, attachToRoot);
  }

  @NonNull
  public static TeamUserItemWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_user_item_wallets, null, false);
  }

  public static TeamUserItemWalletsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
