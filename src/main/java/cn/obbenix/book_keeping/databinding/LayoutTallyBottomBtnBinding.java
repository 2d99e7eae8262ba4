/*
 * Abstract data-binding holder for the tally bottom-button layout that keeps references to its
 * cancel and sure buttons; a concrete subclass supplies both from the mapped view tree.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

public abstract class LayoutTallyBottomBtnBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton cancelBtn;

  @NonNull
  public final AxzButton sureBtn;

  public LayoutTallyBottomBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton cancelBtn, AxzButton sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
  }
}
