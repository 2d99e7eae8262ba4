/*
 * Holds final references to two AppCompatImageViews and a TextView of one layout; the image views
 * share a type, so their constructor order decides which field gets which view.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemMenuV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  public UserItemMenuV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRight, AppCompatImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.icon = icon;
    this.name = name;
  }
}
