/*
 * Declares the base binding for a work-age edit screen: a title bar, an EditText with a TextView,
 * and a confirm button inside its own ConstraintLayout, all as non-null final fields. The
 * constructor passes the root and the local field count to ViewDataBinding, then stores each view
 * unchanged.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class EditWorkAgeBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton confirmButton;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final EditText workAgeEdit;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView workAgeText;

  public EditWorkAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton confirmButton, ConstraintLayout confirmLayout, EditText workAgeEdit,
      AxzTitleBar titleBar, TextView workAgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.confirmLayout = confirmLayout;
    this.workAgeEdit = workAgeEdit;
    this.titleBar = titleBar;
    this.workAgeText = workAgeText;
  }
}
