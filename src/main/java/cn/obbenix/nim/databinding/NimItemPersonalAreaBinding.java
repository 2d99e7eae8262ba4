package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a crowd row of the choice dialog (nim_item_personal_area): the row, its name and its description.
 */
public abstract class NimItemPersonalAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final android.widget.TextView titleText;

  public NimItemPersonalAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView valueText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.titleText = titleText;
  }
}
