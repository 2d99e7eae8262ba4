/*
 * Abstract binding for a layout with no id-mapped views, so it only forwards the root and field
 * count to ViewDataBinding.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarActivityTestCalendarBinding extends ViewDataBinding {
  public CalendarActivityTestCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
