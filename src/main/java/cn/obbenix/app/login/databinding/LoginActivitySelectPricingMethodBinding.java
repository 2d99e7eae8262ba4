package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_activity_select_pricing_method: its views by id. */
public abstract class LoginActivitySelectPricingMethodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addVideoLayout;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final cn.obbenix.ui.weights.form.FormInputItem layoutExpectSalary;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pictureRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvModePiece;

  @NonNull
  public final android.widget.TextView tvModeTime;

  @NonNull
  public final android.widget.TextView tvModeUnlimited;

  @NonNull
  public final android.widget.TextView tvPreviousStep;

  @NonNull
  public final android.widget.TextView tvWorkType;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  protected LoginActivitySelectPricingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout addVideoLayout, android.view.View divider, cn.obbenix.ui.weights.form.FormInputItem layoutExpectSalary, androidx.recyclerview.widget.RecyclerView pictureRecyclerView, androidx.recyclerview.widget.RecyclerView recyclerView, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView tvDone, android.widget.TextView tvModePiece, android.widget.TextView tvModeTime, android.widget.TextView tvModeUnlimited, android.widget.TextView tvPreviousStep, android.widget.TextView tvWorkType, android.view.View viewLine1, android.view.View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoLayout = addVideoLayout;
    this.divider = divider;
    this.layoutExpectSalary = layoutExpectSalary;
    this.pictureRecyclerView = pictureRecyclerView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDone = tvDone;
    this.tvModePiece = tvModePiece;
    this.tvModeTime = tvModeTime;
    this.tvModeUnlimited = tvModeUnlimited;
    this.tvPreviousStep = tvPreviousStep;
    this.tvWorkType = tvWorkType;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }
}
