/*
 * Abstract data binding base that keeps the root FrameLayout and its LoadingView child as final
 * fields, leaving the binding logic to ItemPhotoCustomLayoutBindingImpl.
 */
package cn.obbenix.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.base.weight.LoadingView;

/**
 * 绑定图片item为自定义view的布局。
 */
public abstract class ItemPhotoCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding first, then
   * stores the two already-mapped views.
   */
  public ItemPhotoCustomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
  }
}
