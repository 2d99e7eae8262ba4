/*
 * Declares the base binding for a layout with a cancel icon and three text views (remove, dial and
 * complaints), each kept as a non-null final field. The constructor forwards the root and the
 * local field count to ViewDataBinding, then stores the views passed in.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTeamManagerMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final TextView complaintsText;

  @NonNull
  public final TextView dialText;

  @NonNull
  public final TextView removeText;

  public DialogTeamManagerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelIcon, TextView complaintsText, TextView dialText,
      TextView removeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.complaintsText = complaintsText;
    this.dialText = dialText;
    this.removeText = removeText;
  }
}
