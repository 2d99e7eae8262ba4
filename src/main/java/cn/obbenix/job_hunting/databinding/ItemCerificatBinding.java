/*
 * Abstract binding for an item holding two image views, ivImage and ivClose, each fixed at
 * construction and exposed as a final field.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ItemCerificatBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  public ItemCerificatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }
}
