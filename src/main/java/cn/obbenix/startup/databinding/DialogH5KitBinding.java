/*
 * Holds typed references to a dialog's URL text input and its two buttons, btnSure and
 * btnStartX5Setting; the subclass passes the three views to the constructor and binds no
 * variables.
 */
package cn.obbenix.startup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogH5KitBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btnStartX5Setting;

  @NonNull
  public final AxzButton btnSure;

  @NonNull
  public final TextInputEditText urlInput;

  public DialogH5KitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton btnStartX5Setting, AxzButton btnSure, TextInputEditText urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartX5Setting = btnStartX5Setting;
    this.btnSure = btnSure;
    this.urlInput = urlInput;
  }
}
