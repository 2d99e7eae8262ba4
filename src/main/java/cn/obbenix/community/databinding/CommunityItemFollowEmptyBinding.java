package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout community_item_follow_empty. */
public abstract class CommunityItemFollowEmptyBinding extends ViewDataBinding {
  protected CommunityItemFollowEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunityItemFollowEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_follow_empty, root, attachToRoot);
  }

  @NonNull
  public static CommunityItemFollowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_follow_empty, null, false);
  }

  public static CommunityItemFollowEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
