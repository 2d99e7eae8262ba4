/*
 * Holds final references to the add-price dialog's views: a title, a close icon, a price input,
 * the root LinearLayout, and the binding of the included bottom-button layout. The Impl subclass
 * fills them by position from its view scan, including the root as rootLayout.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTallyAddPriceBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a View. The subclass attaches it as contained so that
   * invalidation and rebinds pass through this binding.
   */
  @NonNull
  public final LayoutTallyBottomBtnBinding bottomBtnLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootLayout;

  public DialogTallyAddPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTallyBottomBtnBinding bottomBtnLayout, ImageView closeIcon, EditText priceInput,
      TextView titleText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.closeIcon = closeIcon;
    this.priceInput = priceInput;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
