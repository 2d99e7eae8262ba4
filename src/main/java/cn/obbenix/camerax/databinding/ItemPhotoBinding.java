/*
 * Holds the views of the photo item layout, two image views and a plain view, as final fields that
 * the constructor sets once from the views its subclass has mapped.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View viewBrg;

  public ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivSelect, View viewBrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.viewBrg = viewBrg;
  }
}
