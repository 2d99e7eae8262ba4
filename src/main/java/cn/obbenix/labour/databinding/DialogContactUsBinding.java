/*
 * Stores final references to three TextViews, addWechatTv, callPhoneTv and cancelTv, which a
 * subclass supplies after finding them in the inflated view.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addWechatTv;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final TextView cancelTv;

  /**
   * All three share a type and arrive in name order, so a swapped argument compiles but binds the
   * wrong TextView.
   */
  public DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addWechatTv, TextView callPhoneTv, TextView cancelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWechatTv = addWechatTv;
    this.callPhoneTv = callPhoneTv;
    this.cancelTv = cancelTv;
  }
}
