package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_work_detail_audio. */
public abstract class ItemWorkDetailAudioBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.voice.VoicePlayView voicePlayView;

  protected ItemWorkDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.voice.VoicePlayView voicePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voicePlayView = voicePlayView;
  }

  @NonNull
  public static ItemWorkDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail_audio, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail_audio, null, false);
  }

  public static ItemWorkDetailAudioBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
