/*
 * Abstract binding for the right-hand message frame. Its constructor stores the two avatar images
 * and the body container as final fields. Unlike the left frame binding, it has no name area
 * field.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutBaseRightMessageBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarBrg;

  @NonNull
  public final LinearLayout bodyContainer;

  public LayoutBaseRightMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, ShapeableImageView avatarBrg,
      LinearLayout bodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBrg = avatarBrg;
    this.bodyContainer = bodyContainer;
  }
}
