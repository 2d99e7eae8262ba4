/*
 * Declares the binding base for an empty-state layout, holding the root ConstraintLayout and one
 * image, both passed once by the subclass constructor and final after that.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeIncomeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgEmpty;

  public HomeIncomeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imgEmpty) {
    // The local field count goes to ViewDataBinding before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgEmpty = imgEmpty;
  }
}
