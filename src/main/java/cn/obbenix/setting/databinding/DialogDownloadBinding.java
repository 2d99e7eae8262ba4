/*
 * Holds direct references to the views of the download dialog and the version record shown in it,
 * so code can reach them as typed fields without looking views up. A subclass supplies the views
 * through the constructor and turns the version record into text.
 */
package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.ProgressBarView;

import version.VersionInfo;

import top.androidman.SuperButton;

public abstract class DialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnUpdate;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBarView progressBarView;

  @NonNull
  public final TextView versionText;

  /**
   * Written by the subclass setter and read at each binding pass; null until a record is set.
   */
  @Bindable
  public VersionInfo mVersionInfo;

  public DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnCancel, SuperButton btnUpdate, LinearLayout layout,
      ProgressBarView progressBarView, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.layout = layout;
    this.progressBarView = progressBarView;
    this.versionText = versionText;
  }
}
