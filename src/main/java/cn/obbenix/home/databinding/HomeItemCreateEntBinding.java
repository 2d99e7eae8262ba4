/*
 * Holds the two AppCompatImageView references icon and selected, each stored as passed;
 * HomeItemCreateEntBindingImpl supplies them from slots 1 and 2 of its mapped view array.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeItemCreateEntBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView selected;

  public HomeItemCreateEntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selected = selected;
  }
}
