package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_comm_input_bottom: the input (its hint and text bound to hint/content) and the commit button. */
public abstract class DialogCommInputBottomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCommit;

  @Nullable
  protected CharSequence mHint;

  @Nullable
  protected CharSequence mContent;

  protected DialogCommInputBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCommit = tvCommit;
  }

  public abstract void setHint(@Nullable CharSequence hint);

  @Nullable
  public CharSequence getHint() {
    return mHint;
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  @NonNull
  public static DialogCommInputBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_comm_input_bottom, root, attachToRoot);
  }

  @NonNull
  public static DialogCommInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_comm_input_bottom, null, false);
  }

  public static DialogCommInputBottomBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
