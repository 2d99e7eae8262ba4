package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_work_resume. */
public abstract class FragmentWorkResumeBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llApply;

  @NonNull
  public final android.widget.TextView btApply;

  protected FragmentWorkResumeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.bar.TitleBar titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout llApply, android.widget.TextView btApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.llApply = llApply;
    this.btApply = btApply;
  }

  @NonNull
  public static FragmentWorkResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.fragment_work_resume, root, attachToRoot);
  }

  @NonNull
  public static FragmentWorkResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.fragment_work_resume, null, false);
  }

  public static FragmentWorkResumeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
