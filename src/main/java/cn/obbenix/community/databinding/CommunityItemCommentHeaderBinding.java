package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout community_item_comment_header. */
public abstract class CommunityItemCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView count;

  protected CommunityItemCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
  }

  @NonNull
  public static CommunityItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_comment_header, root, attachToRoot);
  }

  @NonNull
  public static CommunityItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_comment_header, null, false);
  }

  public static CommunityItemCommentHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
