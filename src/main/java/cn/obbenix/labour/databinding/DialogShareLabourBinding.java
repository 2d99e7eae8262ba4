package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_share_labour. */
public abstract class DialogShareLabourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final cn.obbenix.labour.ui.weights.LabourDetailShareView shareView;

  @NonNull
  public final android.widget.LinearLayout shareWxFriendLayout;

  @NonNull
  public final android.widget.LinearLayout shareWxSessionLayout;

  @NonNull
  public final android.view.View view;

  protected DialogShareLabourBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView close, cn.obbenix.labour.ui.weights.LabourDetailShareView shareView, android.widget.LinearLayout shareWxFriendLayout, android.widget.LinearLayout shareWxSessionLayout, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.shareView = shareView;
    this.shareWxFriendLayout = shareWxFriendLayout;
    this.shareWxSessionLayout = shareWxSessionLayout;
    this.view = view;
  }

  @NonNull
  public static DialogShareLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.dialog_share_labour, root, attachToRoot);
  }

  @NonNull
  public static DialogShareLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.dialog_share_labour, null, false);
  }

  public static DialogShareLabourBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
