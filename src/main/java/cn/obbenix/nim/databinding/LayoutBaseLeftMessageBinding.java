/*
 * Abstract binding for the left-hand message frame. It keeps final references to two avatar
 * images, the LinearLayout body container and the ConstraintLayout name area, all supplied through
 * the constructor after the layout is mapped. It holds views only; no layout variables or
 * observable state are declared here.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutBaseLeftMessageBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarBrg;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final ConstraintLayout nameArea;

  public LayoutBaseLeftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ShapeableImageView avatarBrg, LinearLayout bodyContainer,
      ConstraintLayout nameArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBrg = avatarBrg;
    this.bodyContainer = bodyContainer;
    this.nameArea = nameArea;
  }
}
