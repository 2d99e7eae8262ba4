/*
 * Declares the binding base for one applet item: a root ConstraintLayout, a logo image and a name
 * text, stored once by the subclass constructor.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeItemAppletsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView appName;

  public HomeItemAppletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView logo, TextView appName) {
    // The field count goes to ViewDataBinding before the three views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logo = logo;
    this.appName = appName;
  }
}
