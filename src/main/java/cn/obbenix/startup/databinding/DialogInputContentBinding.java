/*
 * Declares the abstract data binding for a layout with a confirm button, a text input, a close
 * icon and a title text, each kept in a final field. The constructor expects the views in exactly
 * that order, so a subclass must pass the views it finds in the same sequence.
 */
package cn.obbenix.startup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.textfield.TextInputEditText;

/**
This is generated code. Do not modify by hand.
*/
public abstract class DialogInputContentBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton confirmButton;

  @NonNull
  public final TextInputEditText queryInput;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView titleText;

  public DialogInputContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton confirmButton, TextInputEditText queryInput, AppCompatImageView closeIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.queryInput = queryInput;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }
}
