/*
 * Declares the base binding for a dialog layout with a close icon and three text views (title,
 * content, confirm), each held as a non-null final field. The constructor passes the root and the
 * local field count to ViewDataBinding, then stores the four views it is given.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WorkforceDialogTipSureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final AppCompatTextView titleText;

  public WorkforceDialogTipSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatTextView contentText, AppCompatTextView sureText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.sureText = sureText;
    this.titleText = titleText;
  }
}
