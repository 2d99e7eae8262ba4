package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_privacy. */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView refuseButton;

  @NonNull
  public final android.widget.TextView agreeButton;

  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.TextView refuseButton, android.widget.TextView agreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.refuseButton = refuseButton;
    this.agreeButton = agreeButton;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_privacy, root, attachToRoot);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_privacy, null, false);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
