package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_search_worker. */
public abstract class TeamItemSearchWorkerBinding extends ViewDataBinding {
  protected TeamItemSearchWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeamItemSearchWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_search_worker, root, attachToRoot);
  }

  @NonNull
  public static TeamItemSearchWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_search_worker, null, false);
  }

  public static TeamItemSearchWorkerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
