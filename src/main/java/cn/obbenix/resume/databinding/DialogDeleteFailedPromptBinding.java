package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_delete_failed_prompt. */
public abstract class DialogDeleteFailedPromptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogDeleteFailedPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogDeleteFailedPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.dialog_delete_failed_prompt, root, attachToRoot);
  }

  @NonNull
  public static DialogDeleteFailedPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.dialog_delete_failed_prompt, null, false);
  }

  public static DialogDeleteFailedPromptBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
