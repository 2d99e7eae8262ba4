/*
 * Abstract data binding base for a video item layout, holding its error placeholder TextView and
 * root ConstraintLayout as final fields.
 */
package cn.obbenix.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorPlaceHolder;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then keeps the
   * two views handed in by the subclass.
   */
  public ItemVideoCustomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorPlaceHolder, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPlaceHolder = errorPlaceHolder;
    this.rootLayout = rootLayout;
  }
}
