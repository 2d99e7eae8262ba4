package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_topic_list. */
public abstract class ItemTopicListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTopicName;

  protected ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicName = tvTopicName;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_topic_list, root, attachToRoot);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_topic_list, null, false);
  }

  public static ItemTopicListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
