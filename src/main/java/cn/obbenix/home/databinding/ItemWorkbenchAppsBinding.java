/*
 * Abstract binding holder for a workbench app item that exposes a logo image, a second image and a
 * name text view; its constructor stores the views a subclass passes in.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkbenchAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView freeTrialImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView name;

  public ItemWorkbenchAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView freeTrialImg, ImageView ivLogo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTrialImg = freeTrialImg;
    this.ivLogo = ivLogo;
    this.name = name;
  }
}
