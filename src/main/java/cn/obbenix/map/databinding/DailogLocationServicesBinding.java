package cn.obbenix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dailog_location_services. */
public abstract class DailogLocationServicesBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzButton btnCancel;

  @NonNull
  public final cn.obbenix.ui.weights.AxzButton btnEnable;

  @NonNull
  public final cn.obbenix.ui.weights.AxzCheckBox cbAgree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRescue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSafety;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWorkHour;

  @NonNull
  public final android.widget.LinearLayout layoutAgreement;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvRescueDesc;

  @NonNull
  public final android.widget.TextView tvRescueTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSafetyDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSafetyTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWorkHourDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWorkHourTitle;

  protected DailogLocationServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzButton btnCancel, cn.obbenix.ui.weights.AxzButton btnEnable, cn.obbenix.ui.weights.AxzCheckBox cbAgree, androidx.appcompat.widget.AppCompatImageView ivRescue, androidx.appcompat.widget.AppCompatImageView ivSafety, androidx.appcompat.widget.AppCompatImageView ivWorkHour, android.widget.LinearLayout layoutAgreement, android.widget.TextView tvAgreement, android.widget.TextView tvRescueDesc, android.widget.TextView tvRescueTitle, androidx.appcompat.widget.AppCompatTextView tvSafetyDesc, androidx.appcompat.widget.AppCompatTextView tvSafetyTitle, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvWorkHourDesc, androidx.appcompat.widget.AppCompatTextView tvWorkHourTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
    this.cbAgree = cbAgree;
    this.ivRescue = ivRescue;
    this.ivSafety = ivSafety;
    this.ivWorkHour = ivWorkHour;
    this.layoutAgreement = layoutAgreement;
    this.tvAgreement = tvAgreement;
    this.tvRescueDesc = tvRescueDesc;
    this.tvRescueTitle = tvRescueTitle;
    this.tvSafetyDesc = tvSafetyDesc;
    this.tvSafetyTitle = tvSafetyTitle;
    this.tvTitle = tvTitle;
    this.tvWorkHourDesc = tvWorkHourDesc;
    this.tvWorkHourTitle = tvWorkHourTitle;
  }

  @NonNull
  public static DailogLocationServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.map.R.layout.dailog_location_services, root, attachToRoot);
  }

  public static DailogLocationServicesBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
