package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_labour_auth_list. */
public abstract class ActivityLabourAuthListBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityLabourAuthListBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLabourAuthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.activity_labour_auth_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityLabourAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.activity_labour_auth_list, null, false);
  }

  public static ActivityLabourAuthListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
