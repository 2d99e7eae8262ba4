package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_axzo_refresh_header; fields in the order LayoutAxzoRefreshHeaderBindingImpl passes them. */
public abstract class LayoutAxzoRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected LayoutAxzoRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutAxzoRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.layout_axzo_refresh_header, root, attachToRoot);
  }

  @NonNull
  public static LayoutAxzoRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.layout_axzo_refresh_header, null, false);
  }

  public static LayoutAxzoRefreshHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
