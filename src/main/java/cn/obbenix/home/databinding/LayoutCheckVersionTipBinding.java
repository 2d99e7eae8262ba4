/*
 * Abstract binding holder for the version-check tip layout, exposing an image, a title, body text
 * and a jump button. Its static inflate methods build the concrete binding for
 * layout_check_version_tip through the data binding library.
 */
package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.R;
import cn.obbenix.ui.weights.AxzButton;

public abstract class LayoutCheckVersionTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AxzButton jumpButton;

  @NonNull
  public final ImageView tipImageView;

  @NonNull
  public final TextView title;

  public LayoutCheckVersionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, AxzButton jumpButton, ImageView tipImageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.jumpButton = jumpButton;
    this.tipImageView = tipImageView;
    this.title = title;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers do not need to supply one.
   */
  @NonNull
  public static LayoutCheckVersionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckVersionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_check_version_tip and returns its binding; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<LayoutCheckVersionTipBinding>inflateInternal(inflater, R.layout.layout_check_version_tip, root, attachToRoot, component);
  }
}
