package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_apk_upgrade. */
public abstract class DialogApkUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final cn.obbenix.ui.weights.ProgressBarView progressBarView;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnUpdate;

  protected DialogApkUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, cn.obbenix.ui.weights.ProgressBarView progressBarView, android.widget.TextView btnCancel, android.widget.TextView btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.progressBarView = progressBarView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
  }

  @NonNull
  public static DialogApkUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apk_upgrade, root, attachToRoot);
  }

  @NonNull
  public static DialogApkUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apk_upgrade, null, false);
  }

  public static DialogApkUpgradeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
