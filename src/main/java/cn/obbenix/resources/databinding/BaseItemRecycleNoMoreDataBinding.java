package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout base_item_recycle_no_more_data. */
public abstract class BaseItemRecycleNoMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout noMoreDataLayout;

  @NonNull
  public final android.widget.TextView noMoreText;

  protected BaseItemRecycleNoMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout noMoreDataLayout, android.widget.TextView noMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMoreDataLayout = noMoreDataLayout;
    this.noMoreText = noMoreText;
  }

  @NonNull
  public static BaseItemRecycleNoMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.base_item_recycle_no_more_data, root, attachToRoot);
  }

  @NonNull
  public static BaseItemRecycleNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.base_item_recycle_no_more_data, null, false);
  }

  public static BaseItemRecycleNoMoreDataBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
