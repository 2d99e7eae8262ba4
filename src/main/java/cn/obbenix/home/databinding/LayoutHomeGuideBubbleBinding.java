package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_home_guide_bubble. */
public abstract class LayoutHomeGuideBubbleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout firstLayout;

  @NonNull
  public final android.widget.TextView btnNext;

  @NonNull
  public final android.widget.LinearLayout secondLayout;

  @NonNull
  public final android.widget.TextView btnComplete;

  protected LayoutHomeGuideBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout firstLayout, android.widget.TextView btnNext, android.widget.LinearLayout secondLayout, android.widget.TextView btnComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.btnNext = btnNext;
    this.secondLayout = secondLayout;
    this.btnComplete = btnComplete;
  }

  @NonNull
  public static LayoutHomeGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.layout_home_guide_bubble, root, attachToRoot);
  }

  @NonNull
  public static LayoutHomeGuideBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.layout_home_guide_bubble, null, false);
  }

  public static LayoutHomeGuideBubbleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
