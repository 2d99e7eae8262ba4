/*
 * Declares the abstract data binding that keeps a clearButton TextView, a divider View, a log
 * RecyclerView, a SwitchButton, a log TextView and a ConstraintLayout in final fields. The
 * constructor's parameter order differs from the field order because the top layout comes before
 * the log text, so subclasses must pass views in parameter order.
 */
package cn.obbenix.startup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

/**
This is generated code. Do not modify by hand.
*/
public abstract class FragmentHttpLogKitBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView logRecycler;

  @NonNull
  public final SwitchButton logSwitch;

  @NonNull
  public final TextView logText;

  @NonNull
  public final ConstraintLayout topLayout;

  public FragmentHttpLogKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearButton, View dividerView, RecyclerView logRecycler, SwitchButton logSwitch,
      ConstraintLayout topLayout, TextView logText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.dividerView = dividerView;
    this.logRecycler = logRecycler;
    this.logSwitch = logSwitch;
    this.topLayout = topLayout;
    this.logText = logText;
  }
}
