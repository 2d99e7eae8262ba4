package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_operational_advertising. */
public abstract class LayoutOperationalAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout videoLayout;

  @NonNull
  public final cn.obbenix.ui.video.AxzStandardVideoPlayer videoPlayer;

  @NonNull
  public final android.widget.FrameLayout audioLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView audioImage;

  @NonNull
  public final cn.obbenix.ui.voice.VoicePlayView playVoiceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView adImageView;

  protected LayoutOperationalAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout videoLayout, cn.obbenix.ui.video.AxzStandardVideoPlayer videoPlayer, android.widget.FrameLayout audioLayout, androidx.appcompat.widget.AppCompatImageView audioImage, cn.obbenix.ui.voice.VoicePlayView playVoiceView, androidx.appcompat.widget.AppCompatImageView adImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.audioLayout = audioLayout;
    this.audioImage = audioImage;
    this.playVoiceView = playVoiceView;
    this.adImageView = adImageView;
  }

  @NonNull
  public static LayoutOperationalAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.layout_operational_advertising, root, attachToRoot);
  }

  @NonNull
  public static LayoutOperationalAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.layout_operational_advertising, null, false);
  }

  public static LayoutOperationalAdvertisingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
