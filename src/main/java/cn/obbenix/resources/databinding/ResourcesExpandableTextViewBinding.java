package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_expandable_text_view; fields in the order ResourcesExpandableTextViewBindingImpl passes them. */
public abstract class ResourcesExpandableTextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvExpand;

  protected ResourcesExpandableTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static ResourcesExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_expandable_text_view, root, attachToRoot);
  }

  @NonNull
  public static ResourcesExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_expandable_text_view, null, false);
  }

  public static ResourcesExpandableTextViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
