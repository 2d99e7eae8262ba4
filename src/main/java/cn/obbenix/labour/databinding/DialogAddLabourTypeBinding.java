/*
 * Holds typed references for a small dialog: a close ImageView, an EditText for input and an
 * AxzButton for submitting. The subclass supplies these from the inflated layout. The constructor
 * stores each one after handing the component, root and local field count to ViewDataBinding.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

public abstract class DialogAddLabourTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final EditText inputEditText;
  @NonNull
  public final AxzButton submitButton;

  public DialogAddLabourTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, EditText inputEditText, AxzButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.inputEditText = inputEditText;
    this.submitButton = submitButton;
  }
}
