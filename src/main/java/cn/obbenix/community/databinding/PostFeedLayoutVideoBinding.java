package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout post_feed_layout_video: a post's video in the feed: the player, its cover, play and mute buttons. */
public abstract class PostFeedLayoutVideoBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.community.videoengine.AxzTTVideoView videoView;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivMute;

  protected PostFeedLayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.community.videoengine.AxzTTVideoView videoView, android.widget.ImageView ivCover, android.widget.ImageView ivPlay, android.widget.ImageView ivMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivMute = ivMute;
  }

  @NonNull
  public static PostFeedLayoutVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.post_feed_layout_video, root, attachToRoot);
  }

  @NonNull
  public static PostFeedLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.post_feed_layout_video, null, false);
  }

  public static PostFeedLayoutVideoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
