/*
 * Holds final references to two ImageViews, closeImage and imge, which a subclass supplies after
 * locating them in the view tree.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLabourAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView imge;

  /**
   * Both are ImageViews in name order, so swapping them compiles but binds the wrong image.
   */
  public DialogLabourAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView imge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.imge = imge;
  }
}
