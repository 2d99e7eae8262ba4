/*
 * Abstract binding for an editable single-line row exposing a title text, a ConstraintLayout named
 * rootLayout, a divider, a next image and an error tip text. The subclass supplies each view once
 * through the constructor in parameter order, and the final fields keep them for the binding's
 * life.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemEditSingleLineBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView errorTipText;

  public ItemEditSingleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, View dividerView, ImageView nextImage,
      TextView errorTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.nextImage = nextImage;
    this.errorTipText = errorTipText;
  }
}
