package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_video_player. */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.video.AxzStandardVideoPlayer videoView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDownload;

  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.obbenix.ui.video.AxzStandardVideoPlayer videoView, android.widget.ImageView ivBack, android.widget.ImageView ivDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.activity_video_player, root, attachToRoot);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.activity_video_player, null, false);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
