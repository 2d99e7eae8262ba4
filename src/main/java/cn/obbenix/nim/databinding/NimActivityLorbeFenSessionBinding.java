package cn.obbenix.nim.databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The remote-assistance call screen (nim_activity_remote_assist_session): the peer's shared screen, the waiting state, controls.
 */
public abstract class NimActivityLorbeFenSessionBinding extends ViewDataBinding {
  @NonNull
  public final View layoutSessionRoot;

  @NonNull
  public final NERtcVideoView videoRemoteScreen;

  @NonNull
  public final View layoutWaiting;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAvatarInitial;

  @NonNull
  public final TextView tvWaitingStatus;

  @NonNull
  public final View layoutCallingActions;

  @NonNull
  public final View btnCallingHangup;

  @NonNull
  public final View layoutPipWaiting;

  @NonNull
  public final ImageView ivPipAvatar;

  @NonNull
  public final TextView tvPipAvatarInitial;

  @NonNull
  public final View viewTopGradient;

  @NonNull
  public final View layoutTopBar;

  @NonNull
  public final View btnPip;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View viewBottomGradient;

  @NonNull
  public final View layoutBottomBar;

  @NonNull
  public final View layoutVideoActionStart;

  @NonNull
  public final ImageView ivMicIcon;

  @NonNull
  public final TextView tvMicLabel;

  @NonNull
  public final View layoutVideoActionEnd;

  @NonNull
  public final View btnHangup;

  public NimActivityLorbeFenSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutSessionRoot,
      NERtcVideoView videoRemoteScreen,
      View layoutWaiting,
      ImageView ivAvatar,
      TextView tvAvatarInitial,
      TextView tvWaitingStatus,
      View layoutCallingActions,
      View btnCallingHangup,
      View layoutPipWaiting,
      ImageView ivPipAvatar,
      TextView tvPipAvatarInitial,
      View viewTopGradient,
      View layoutTopBar,
      View btnPip,
      TextView tvDuration,
      View viewBottomGradient,
      View layoutBottomBar,
      View layoutVideoActionStart,
      ImageView ivMicIcon,
      TextView tvMicLabel,
      View layoutVideoActionEnd,
      View btnHangup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSessionRoot = layoutSessionRoot;
    this.videoRemoteScreen = videoRemoteScreen;
    this.layoutWaiting = layoutWaiting;
    this.ivAvatar = ivAvatar;
    this.tvAvatarInitial = tvAvatarInitial;
    this.tvWaitingStatus = tvWaitingStatus;
    this.layoutCallingActions = layoutCallingActions;
    this.btnCallingHangup = btnCallingHangup;
    this.layoutPipWaiting = layoutPipWaiting;
    this.ivPipAvatar = ivPipAvatar;
    this.tvPipAvatarInitial = tvPipAvatarInitial;
    this.viewTopGradient = viewTopGradient;
    this.layoutTopBar = layoutTopBar;
    this.btnPip = btnPip;
    this.tvDuration = tvDuration;
    this.viewBottomGradient = viewBottomGradient;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutVideoActionStart = layoutVideoActionStart;
    this.ivMicIcon = ivMicIcon;
    this.tvMicLabel = tvMicLabel;
    this.layoutVideoActionEnd = layoutVideoActionEnd;
    this.btnHangup = btnHangup;
  }
}
