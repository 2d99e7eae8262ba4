package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resume_layout_real_name_hint. */
public abstract class ResumeLayoutRealNameHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout warnHint;

  @NonNull
  public final android.widget.TextView goToRealTeam;

  protected ResumeLayoutRealNameHintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout warnHint, android.widget.TextView goToRealTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warnHint = warnHint;
    this.goToRealTeam = goToRealTeam;
  }

  @NonNull
  public static ResumeLayoutRealNameHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.resume_layout_real_name_hint, root, attachToRoot);
  }

  @NonNull
  public static ResumeLayoutRealNameHintBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.resume_layout_real_name_hint, null, false);
  }

  public static ResumeLayoutRealNameHintBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
