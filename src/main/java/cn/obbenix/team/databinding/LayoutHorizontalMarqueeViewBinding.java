package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_horizontal_marquee_view. */
public abstract class LayoutHorizontalMarqueeViewBinding extends ViewDataBinding {
  protected LayoutHorizontalMarqueeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHorizontalMarqueeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.layout_horizontal_marquee_view, root, attachToRoot);
  }

  @NonNull
  public static LayoutHorizontalMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.layout_horizontal_marquee_view, null, false);
  }

  public static LayoutHorizontalMarqueeViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
