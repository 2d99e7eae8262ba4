/*
 * Abstract binding for a banner item whose only exposed view is the ImageView ivBanner, handed in
 * by a subclass constructor and fixed for the binding's life.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ItemBannerBrgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  public ItemBannerBrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }
}
