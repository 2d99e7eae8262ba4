package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dailog_check_version_or_ad. */
public abstract class DailogCheckVersionOrAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  protected DailogCheckVersionOrAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDismiss, android.widget.FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static DailogCheckVersionOrAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.dailog_check_version_or_ad, root, attachToRoot);
  }

  @NonNull
  public static DailogCheckVersionOrAdBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.dailog_check_version_or_ad, null, false);
  }

  public static DailogCheckVersionOrAdBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
