/*
 * Holds the views of a dialog with a title, a close icon, one text input and an included
 * bottom-button layout. A subclass constructor hands each one in, and each is kept in a final
 * field so callers reach the widgets without lookups.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTallyAddProjectBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a raw view, so its own buttons are
   * reached through it.
   */
  @NonNull
  public final LayoutTallyBottomBtnBinding bottomBtnLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final TextView titleTv;

  public DialogTallyAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTallyBottomBtnBinding bottomBtnLayout, ImageView closeIv, EditText inputContentEt,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.closeIv = closeIv;
    this.inputContentEt = inputContentEt;
    this.titleTv = titleTv;
  }
}
