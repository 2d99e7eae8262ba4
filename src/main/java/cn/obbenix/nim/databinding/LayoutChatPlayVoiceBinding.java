/*
 * Declares the five views of a voice playback layout for a data-binding subclass, and offers
 * inflate helpers that build the binding from R.layout.layout_chat_play_voice. The three-argument
 * inflate supplies the default binding component and delegates to the deprecated four-argument
 * inflate. That method lets ViewDataBinding inflate the layout and then casts the result.
 */
package cn.obbenix.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.base.weight.LoadingView;
import cn.obbenix.nim.R;

public abstract class LayoutChatPlayVoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final ConstraintLayout voiceContainer;

  public LayoutChatPlayVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icPlay, LoadingView loading, ConstraintLayout rootLayout,
      TextView tvPlayTime, ConstraintLayout voiceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.tvPlayTime = tvPlayTime;
    this.voiceContainer = voiceContainer;
  }

  @NonNull
  public static LayoutChatPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does in LayoutInflater: when true, the new views are added to root,
    // and with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if this layout maps to a LayoutChatPlayVoiceBinding subclass such as
    // LayoutChatPlayVoiceBindingImpl.
    return (LayoutChatPlayVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_play_voice, root, attachToRoot, component);
  }
}
