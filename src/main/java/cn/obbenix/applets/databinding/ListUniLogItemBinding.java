package cn.obbenix.applets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout list_uni_log_item. */
public abstract class ListUniLogItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.TextView tvHttp;

  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ListUniLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearLayout, android.widget.TextView tvHttp, android.widget.TextView tvPost, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.tvHttp = tvHttp;
    this.tvPost = tvPost;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ListUniLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.applets.R.layout.list_uni_log_item, root, attachToRoot);
  }

  @NonNull
  public static ListUniLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.applets.R.layout.list_uni_log_item, null, false);
  }

  public static ListUniLogItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
