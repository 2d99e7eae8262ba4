package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_tell_phone. */
public abstract class DialogTellPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView phoneNumberTv;

  @NonNull
  public final android.widget.TextView cancelTv;

  protected DialogTellPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView phoneNumberTv, android.widget.TextView cancelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberTv = phoneNumberTv;
    this.cancelTv = cancelTv;
  }

  @NonNull
  public static DialogTellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.dialog_tell_phone, root, attachToRoot);
  }

  @NonNull
  public static DialogTellPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.dialog_tell_phone, null, false);
  }

  public static DialogTellPhoneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
