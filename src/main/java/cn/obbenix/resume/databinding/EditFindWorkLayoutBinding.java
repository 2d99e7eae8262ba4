package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout edit_find_work_layout. */
public abstract class EditFindWorkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.LinearLayout findWorkLayout;

  @NonNull
  public final android.widget.TextView workStatusText;

  @NonNull
  public final android.widget.TextView workLocationText;

  @NonNull
  public final android.widget.EditText inputNumber;

  protected EditFindWorkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.LinearLayout findWorkLayout, android.widget.TextView workStatusText, android.widget.TextView workLocationText, android.widget.EditText inputNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.findWorkLayout = findWorkLayout;
    this.workStatusText = workStatusText;
    this.workLocationText = workLocationText;
    this.inputNumber = inputNumber;
  }

  @NonNull
  public static EditFindWorkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_find_work_layout, root, attachToRoot);
  }

  @NonNull
  public static EditFindWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_find_work_layout, null, false);
  }

  public static EditFindWorkLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
