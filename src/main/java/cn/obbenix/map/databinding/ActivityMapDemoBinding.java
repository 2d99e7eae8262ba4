package cn.obbenix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_map_demo. */
public abstract class ActivityMapDemoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLog;

  protected ActivityMapDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLog = tvLog;
  }

  @NonNull
  public static ActivityMapDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.map.R.layout.activity_map_demo, root, attachToRoot);
  }

  @NonNull
  public static ActivityMapDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.map.R.layout.activity_map_demo, null, false);
  }

  public static ActivityMapDemoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
