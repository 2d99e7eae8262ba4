package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout worker_home_item_notice. */
public abstract class WorkerHomeItemNoticeBinding extends ViewDataBinding {
  protected WorkerHomeItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WorkerHomeItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.worker_home_item_notice, root, attachToRoot);
  }

  @NonNull
  public static WorkerHomeItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.worker_home_item_notice, null, false);
  }

  public static WorkerHomeItemNoticeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
