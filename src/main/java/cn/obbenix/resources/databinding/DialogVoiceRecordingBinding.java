package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_voice_recording. */
public abstract class DialogVoiceRecordingBinding extends ViewDataBinding {
  protected DialogVoiceRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_voice_recording, root, attachToRoot);
  }

  @NonNull
  public static DialogVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_voice_recording, null, false);
  }

  public static DialogVoiceRecordingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
