package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout community_item_comment: a reply under a comment. */
public abstract class CommunityItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView commentText;

  @NonNull
  public final cn.obbenix.ui.voice.VoicePlayView audioView;

  @NonNull
  public final android.widget.TextView timeLocation;

  @NonNull
  public final android.widget.TextView iconLike;

  protected CommunityItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView userName, android.widget.TextView commentText, cn.obbenix.ui.voice.VoicePlayView audioView, android.widget.TextView timeLocation, android.widget.TextView iconLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.userName = userName;
    this.commentText = commentText;
    this.audioView = audioView;
    this.timeLocation = timeLocation;
    this.iconLike = iconLike;
  }

  @NonNull
  public static CommunityItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_comment, root, attachToRoot);
  }

  @NonNull
  public static CommunityItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_comment, null, false);
  }

  public static CommunityItemCommentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
