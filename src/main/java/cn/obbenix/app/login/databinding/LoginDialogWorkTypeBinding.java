package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_dialog_work_type: its views by id. */
public abstract class LoginDialogWorkTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.obbenix.ui.weights.AxzButton tvCancel;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final cn.obbenix.ui.weights.AxzButton tvSure;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected LoginDialogWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.recyclerview.widget.RecyclerView recyclerView, cn.obbenix.ui.weights.AxzButton tvCancel, android.widget.TextView tvLabel, cn.obbenix.ui.weights.AxzButton tvSure, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvLabel = tvLabel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }
}
