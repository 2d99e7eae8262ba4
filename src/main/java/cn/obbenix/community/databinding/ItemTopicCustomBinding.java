package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_topic_custom. */
public abstract class ItemTopicCustomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTopicName;

  protected ItemTopicCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicName = tvTopicName;
  }

  @NonNull
  public static ItemTopicCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_topic_custom, root, attachToRoot);
  }

  @NonNull
  public static ItemTopicCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_topic_custom, null, false);
  }

  public static ItemTopicCustomBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
