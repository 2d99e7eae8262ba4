package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout view_community_tag. */
public abstract class ViewCommunityTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagTv;

  protected ViewCommunityTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTv = tagTv;
  }

  @NonNull
  public static ViewCommunityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.view_community_tag, root, attachToRoot);
  }

  @NonNull
  public static ViewCommunityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.view_community_tag, null, false);
  }

  public static ViewCommunityTagBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
