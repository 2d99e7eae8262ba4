/*
 * Holds final references to a date-picking view's check box, AxzDatePicker, and its cancel,
 * confirm and title texts on top of ViewDataBinding. The constructor first passes the binding
 * component, root and local field count to the superclass, then stores each view as given.
 * Subclasses supply the views.
 */
package cn.obbenix.resources.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzDatePicker;

public abstract class ViewPickDateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AxzDatePicker calendarView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  public ViewPickDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AxzDatePicker calendarView, TextView cancelText, TextView confirmText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.calendarView = calendarView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }
}
