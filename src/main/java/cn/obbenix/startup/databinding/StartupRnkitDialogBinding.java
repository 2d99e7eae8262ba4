/*
 * Holds the dialog's views as final fields, so callers reach the host, app-name and path inputs,
 * their layouts and the sureBt button directly. A subclass finds the views and passes them to the
 * constructor, which also forwards the root and the observed-field count to ViewDataBinding.
 */
package cn.obbenix.startup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class StartupRnkitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText appNameInput;

  @NonNull
  public final TextInputEditText hostInput;

  @NonNull
  public final TextInputLayout hostInputArea;

  @NonNull
  public final TextInputLayout inputArea;

  @NonNull
  public final TextInputEditText pathInput;

  @NonNull
  public final TextInputLayout pathInputArea;

  @NonNull
  public final AxzButton sureBt;

  public StartupRnkitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText appNameInput, TextInputEditText hostInput,
      TextInputLayout hostInputArea, TextInputLayout inputArea, TextInputEditText pathInput,
      TextInputLayout pathInputArea, AxzButton sureBt) {
    // The parent must be initialised first; each field is then assigned once and, being final,
    // never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameInput = appNameInput;
    this.hostInput = hostInput;
    this.hostInputArea = hostInputArea;
    this.inputArea = inputArea;
    this.pathInput = pathInput;
    this.pathInputArea = pathInputArea;
    this.sureBt = sureBt;
  }
}
