package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_worker_home_pending_card. */
public abstract class ItemWorkerHomePendingCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView content;

  protected ItemWorkerHomePendingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.content = content;
  }

  @NonNull
  public static ItemWorkerHomePendingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_worker_home_pending_card, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkerHomePendingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_worker_home_pending_card, null, false);
  }

  public static ItemWorkerHomePendingCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
