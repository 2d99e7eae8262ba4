/*
 * Holds the three TextViews of an unavailable-item row: detail, title and a right-hand view. The
 * data-binding base class keeps the root view, and a concrete subclass finds the three views and
 * passes them to this constructor.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUnavailableBinding extends ViewDataBinding {

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRight;

  public ItemUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailView, TextView titleView, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.titleView = titleView;
    this.tvRight = tvRight;
  }
}
