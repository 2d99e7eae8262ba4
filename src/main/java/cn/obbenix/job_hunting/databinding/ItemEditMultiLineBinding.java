/*
 * Abstract binding for an editable multi-line row: title and content texts, a next image, a
 * divider, an error divider and an error tip text, all set once in the constructor.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemEditMultiLineBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View errorDivider;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView errorTipText;

  /**
   * errorTipText comes last, after title, so the subclass passes its slot 6 last.
   */
  public ItemEditMultiLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View dividerView, View errorDivider, ImageView nextImage, TextView title,
      TextView errorTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dividerView = dividerView;
    this.errorDivider = errorDivider;
    this.nextImage = nextImage;
    this.title = title;
    this.errorTipText = errorTipText;
  }
}
