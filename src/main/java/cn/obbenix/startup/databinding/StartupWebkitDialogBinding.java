/*
 * Holds the dialog's views as final fields: the urlInput text field, the inputArea frame, the
 * scanQr image and four AxzButton buttons. A subclass supplies each view to the constructor, which
 * forwards the root and the observed-field count to ViewDataBinding before storing the views.
 */
package cn.obbenix.startup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class StartupWebkitDialogBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton clearCache;

  @NonNull
  public final AxzButton clearOfflinePackage;

  @NonNull
  public final FrameLayout inputArea;

  @NonNull
  public final AppCompatImageView scanQr;

  @NonNull
  public final AxzButton startX5Setting;

  @NonNull
  public final AxzButton sureBt;

  @NonNull
  public final TextInputEditText urlInput;

  public StartupWebkitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton clearCache, AxzButton clearOfflinePackage, FrameLayout inputArea,
      AppCompatImageView scanQr, AxzButton startX5Setting, AxzButton sureBt,
      TextInputEditText urlInput) {
    // Fields are assigned after the parent constructor and stay fixed, so the views cannot be
    // swapped once bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCache = clearCache;
    this.clearOfflinePackage = clearOfflinePackage;
    this.inputArea = inputArea;
    this.scanQr = scanQr;
    this.startX5Setting = startX5Setting;
    this.sureBt = sureBt;
    this.urlInput = urlInput;
  }
}
