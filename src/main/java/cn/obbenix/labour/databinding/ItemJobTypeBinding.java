package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_job_type. */
public abstract class ItemJobTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView jobTypeTv;

  protected ItemJobTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView jobTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTypeTv = jobTypeTv;
  }

  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_job_type, root, attachToRoot);
  }

  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_job_type, null, false);
  }

  public static ItemJobTypeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
