/*
 * Base binding for a pending-center item. It keeps references to its titleText view and the
 * contentLayout container for its implementation subclass.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPendingCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView titleText;

  public ItemPendingCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

}
