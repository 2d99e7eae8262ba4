/*
 * Declares the bound views of a voice playback layout: a play icon, an animation image, a
 * LoadingView, the LinearLayout root and a play-time text. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view. Both
 * inflate methods end in inflateInternal with R.layout.view_play_voice.
 */
package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.base.weight.LoadingView;
import cn.obbenix.resources.R;

public abstract class ViewPlayVoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView playTimeText;

  public ViewPlayVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playIcon, ImageView animView, LoadingView loadingView,
      LinearLayout rootLayout, TextView playTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.animView = animView;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.playTimeText = playTimeText;
  }

  @NonNull
  public static ViewPlayVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
    // to root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation with a caller-chosen component, which may be null.
    return ViewDataBinding.<ViewPlayVoiceBinding>inflateInternal(inflater, R.layout.view_play_voice, root, attachToRoot, component);
  }
}
