package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout community_item_community_comment: a comment under a post, with its first replies. */
public abstract class CommunityItemCommunityCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final android.widget.TextView commentContent;

  @NonNull
  public final cn.obbenix.ui.voice.VoicePlayView audioPlayer;

  @NonNull
  public final android.widget.TextView timeCity;

  @NonNull
  public final android.widget.TextView iconLike;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subRecycler;

  protected CommunityItemCommunityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, cn.obbenix.ui.weights.AxzUserHeadView avatar, android.widget.TextView nickname, android.widget.TextView commentContent, cn.obbenix.ui.voice.VoicePlayView audioPlayer, android.widget.TextView timeCity, android.widget.TextView iconLike, androidx.recyclerview.widget.RecyclerView subRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.nickname = nickname;
    this.commentContent = commentContent;
    this.audioPlayer = audioPlayer;
    this.timeCity = timeCity;
    this.iconLike = iconLike;
    this.subRecycler = subRecycler;
  }

  @NonNull
  public static CommunityItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_community_comment, root, attachToRoot);
  }

  @NonNull
  public static CommunityItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.community_item_community_comment, null, false);
  }

  public static CommunityItemCommunityCommentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
