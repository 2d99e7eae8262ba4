package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_community_list: a post of the community feed. */
public abstract class ItemCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final cn.obbenix.ui.weights.AxzExpandableTextView contentView;

  @NonNull
  public final cn.obbenix.ui.voice.VoicePlayView voiceView;

  @NonNull
  public final android.widget.FrameLayout videoLayout;

  @NonNull
  public final cn.obbenix.community.widget.PostFeedVideoView videoView;

  @NonNull
  public final android.widget.FrameLayout picLayout;

  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic4;

  @NonNull
  public final android.widget.TextView tvPicCount;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.LinearLayout llInteract;

  @NonNull
  public final android.widget.TextView tvBrowseCount;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvStatus;

  protected ItemCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerView, android.widget.TextView tvTag, cn.obbenix.ui.weights.AxzUserHeadView ivHead, android.widget.TextView tvName, android.widget.ImageView ivSex, android.widget.TextView tvTime, android.widget.TextView tvFollow, cn.obbenix.ui.weights.AxzExpandableTextView contentView, cn.obbenix.ui.voice.VoicePlayView voiceView, android.widget.FrameLayout videoLayout, cn.obbenix.community.widget.PostFeedVideoView videoView, android.widget.FrameLayout picLayout, android.widget.ImageView ivPic, androidx.recyclerview.widget.RecyclerView rvPic4, android.widget.TextView tvPicCount, android.widget.TextView tvAddress, android.widget.LinearLayout llInteract, android.widget.TextView tvBrowseCount, android.widget.LinearLayout llShare, android.widget.TextView tvShareCount, android.widget.LinearLayout llComment, android.widget.TextView tvCommentCount, android.widget.LinearLayout llLike, android.widget.ImageView ivLike, android.widget.TextView tvLikeCount, android.widget.LinearLayout llStatus, android.widget.ImageView ivStatus, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.tvTag = tvTag;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.ivSex = ivSex;
    this.tvTime = tvTime;
    this.tvFollow = tvFollow;
    this.contentView = contentView;
    this.voiceView = voiceView;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.picLayout = picLayout;
    this.ivPic = ivPic;
    this.rvPic4 = rvPic4;
    this.tvPicCount = tvPicCount;
    this.tvAddress = tvAddress;
    this.llInteract = llInteract;
    this.tvBrowseCount = tvBrowseCount;
    this.llShare = llShare;
    this.tvShareCount = tvShareCount;
    this.llComment = llComment;
    this.tvCommentCount = tvCommentCount;
    this.llLike = llLike;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.llStatus = llStatus;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_community_list, root, attachToRoot);
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_community_list, null, false);
  }

  public static ItemCommunityListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
