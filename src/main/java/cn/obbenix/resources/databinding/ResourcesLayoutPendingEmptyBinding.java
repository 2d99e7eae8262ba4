package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_layout_pending_empty. */
public abstract class ResourcesLayoutPendingEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyTipsText;

  protected ResourcesLayoutPendingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipsText = emptyTipsText;
  }

  @NonNull
  public static ResourcesLayoutPendingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_layout_pending_empty, root, attachToRoot);
  }

  @NonNull
  public static ResourcesLayoutPendingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_layout_pending_empty, null, false);
  }

  public static ResourcesLayoutPendingEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
