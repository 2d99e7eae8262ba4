package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_dialog_tip_common; fields in the order TeamDialogTipCommonBindingImpl passes them. */
public abstract class TeamDialogTipCommonBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzButton cancel;

  @NonNull
  public final cn.obbenix.ui.weights.AxzButton confirm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout confirmLayout;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected TeamDialogTipCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzButton cancel, cn.obbenix.ui.weights.AxzButton confirm, androidx.constraintlayout.widget.ConstraintLayout confirmLayout, android.widget.TextView tvDescription, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmLayout = confirmLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeamDialogTipCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.team_dialog_tip_common, root, attachToRoot);
  }

  @NonNull
  public static TeamDialogTipCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.team_dialog_tip_common, null, false);
  }

  public static TeamDialogTipCommonBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
