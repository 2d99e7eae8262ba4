/*
 * Holds an item layout's icon ImageView and TextView. Both are set once by the constructor, and no
 * bindable variable is declared.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccommodationMealsTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tv;

  public ItemAccommodationMealsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.tv = tv;
  }
}
