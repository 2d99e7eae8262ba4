/*
 * Base binding for a statistic item layout; it exposes the title and subtitle text views and
 * inflates the layout through the data-binding machinery. Both inflate methods end in the same
 * call, and the short form supplies the default binding component.
 */
package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.R;

public abstract class HomeItemIndexStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes in the views it found, and they are stored exactly as given.
   */
  public HomeItemIndexStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static HomeItemIndexStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemIndexStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_item_index_statistic and returns its binding. root and attachToRoot
    // have their LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_index_statistic, root, attachToRoot, component);
  }
}
