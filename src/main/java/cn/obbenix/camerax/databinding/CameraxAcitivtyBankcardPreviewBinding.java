/*
 * Holds the preview image, confirm button and title bar of the bank card preview screen as final
 * fields, set once in the constructor after ViewDataBinding receives the component, root and local
 * field count.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class CameraxAcitivtyBankcardPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView preview;

  @NonNull
  public final AxzButton sure;

  @NonNull
  public final AxzTitleBar titleBar;

  public CameraxAcitivtyBankcardPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView preview, AxzButton sure, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.sure = sure;
    this.titleBar = titleBar;
  }
}
