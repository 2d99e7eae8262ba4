package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_layout_pending_header. */
public abstract class ResourcesLayoutPendingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pendingBadge;

  @NonNull
  public final android.widget.TextView lookAllPending;

  protected ResourcesLayoutPendingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pendingBadge, android.widget.TextView lookAllPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingBadge = pendingBadge;
    this.lookAllPending = lookAllPending;
  }

  @NonNull
  public static ResourcesLayoutPendingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_layout_pending_header, root, attachToRoot);
  }

  @NonNull
  public static ResourcesLayoutPendingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_layout_pending_header, null, false);
  }

  public static ResourcesLayoutPendingHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
