package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_item_select. */
public abstract class ResourcesItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final android.widget.ImageView ivSelected;

  protected ResourcesItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv, android.widget.TextView valueText, android.widget.ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.valueText = valueText;
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static ResourcesItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_item_select, root, attachToRoot);
  }

  @NonNull
  public static ResourcesItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_item_select, null, false);
  }

  public static ResourcesItemSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
