package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resume_layout_no_auth. */
public abstract class ResumeLayoutNoAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noAuthContainer;

  protected ResumeLayoutNoAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noAuthContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noAuthContainer = noAuthContainer;
  }

  @NonNull
  public static ResumeLayoutNoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.resume_layout_no_auth, root, attachToRoot);
  }

  @NonNull
  public static ResumeLayoutNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.resume_layout_no_auth, null, false);
  }

  public static ResumeLayoutNoAuthBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
