package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout community_item_community_comment_empty. */
public abstract class CommunityItemCommunityCommentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  protected CommunityItemCommunityCommentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CommunityItemCommunityCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_community_comment_empty, root, attachToRoot);
  }

  @NonNull
  public static CommunityItemCommunityCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_community_comment_empty, null, false);
  }

  public static CommunityItemCommunityCommentEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
