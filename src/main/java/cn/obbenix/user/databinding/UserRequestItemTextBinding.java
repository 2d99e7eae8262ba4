/*
 * Holds the views of one selectable request row: a check box, its ConstraintLayout root and the
 * request text, each final and set once by the subclass constructor.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzCheckBox;

public abstract class UserRequestItemTextBinding extends ViewDataBinding {
  @NonNull
  public final AxzCheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView requestText;

  /**
   * Here rootLayout is a superclass field, so the subclass passes the layout root into it with the
   * two child views.
   */
  public UserRequestItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzCheckBox checkBox, ConstraintLayout rootLayout, TextView requestText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.requestText = requestText;
  }
}
