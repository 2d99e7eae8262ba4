package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_face_auth_tips. */
public abstract class DialogFaceAuthTipsBinding extends ViewDataBinding {
  protected DialogFaceAuthTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFaceAuthTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_face_auth_tips, root, attachToRoot);
  }

  @NonNull
  public static DialogFaceAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_face_auth_tips, null, false);
  }

  public static DialogFaceAuthTipsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
