/*
 * Holds typed references to six views of a layout, one AxzButton, three ImageViews and two plain
 * Views, each stored as the constructor receives it; DialogWorkerAttestBindingImpl finds and casts
 * them before calling it.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

public abstract class DialogWorkerAttestBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btGo;

  @NonNull
  public final ImageView ivAttest;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final View viewAttest;

  @NonNull
  public final View viewJoin;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
   */
  public DialogWorkerAttestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton btGo, ImageView ivAttest, ImageView ivClose, ImageView ivJoin, View viewAttest,
      View viewJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.ivAttest = ivAttest;
    this.ivClose = ivClose;
    this.ivJoin = ivJoin;
    this.viewAttest = viewAttest;
    this.viewJoin = viewJoin;
  }
}
