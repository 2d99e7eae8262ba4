/*
 * Declares the abstract data binding that keeps a NestedScrollView and two TextViews in final
 * fields. The constructor takes the scroll view first, then the content text, then the title text,
 * and subclasses must pass their found views in that order.
 */
package cn.obbenix.startup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
This is generated code. Do not modify by hand.
*/
public abstract class DialogFullScreenLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  public DialogFullScreenLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
