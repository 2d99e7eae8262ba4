/*
 * Holds the views of a dialog with a title, a close icon, a label, a text input, a
 * RecommendUnitLayout and an included bottom-button binding. Each is set once by a subclass
 * constructor.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.book_keeping.weights.RecommendUnitLayout;

public abstract class DialogTallyAddUnitBinding extends ViewDataBinding {
  /**
   * This is a binding object for an included layout, so reach its buttons through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutTallyBottomBtnBinding bottomBtnLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final TextView labelTv;

  /**
   * A custom view stored exactly as passed in; no setup happens here.
   */
  @NonNull
  public final RecommendUnitLayout recommendUnitLayout;

  @NonNull
  public final TextView titleTv;

  public DialogTallyAddUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTallyBottomBtnBinding bottomBtnLayout, ImageView closeIv, EditText inputContentEt,
      TextView labelTv, RecommendUnitLayout recommendUnitLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.closeIv = closeIv;
    this.inputContentEt = inputContentEt;
    this.labelTv = labelTv;
    this.recommendUnitLayout = recommendUnitLayout;
    this.titleTv = titleTv;
  }
}
