package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_request_empty. */
public abstract class TeamRequestEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected TeamRequestEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyLayout, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static TeamRequestEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_request_empty, root, attachToRoot);
  }

  @NonNull
  public static TeamRequestEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_request_empty, null, false);
  }

  public static TeamRequestEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
