package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_item_tag. */
public abstract class ResourcesItemTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  protected ResourcesItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static ResourcesItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_item_tag, root, attachToRoot);
  }

  @NonNull
  public static ResourcesItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_item_tag, null, false);
  }

  public static ResourcesItemTagBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
