package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout edit_introduction_layout. */
public abstract class EditIntroductionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.EditText editIntroduction;

  @NonNull
  public final android.widget.TextView inputText;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView cancel;

  protected EditIntroductionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.bar.TitleBar titleBar, android.widget.EditText editIntroduction, android.widget.TextView inputText, android.widget.TextView confirm, android.widget.TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.editIntroduction = editIntroduction;
    this.inputText = inputText;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @NonNull
  public static EditIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_introduction_layout, root, attachToRoot);
  }

  @NonNull
  public static EditIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_introduction_layout, null, false);
  }

  public static EditIntroductionLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
