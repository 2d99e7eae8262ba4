package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout edit_foreman_layout. */
public abstract class EditForemanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView teamPhotoView;

  @NonNull
  public final android.widget.TextView foremanName;

  @NonNull
  public final android.widget.TextView foremanSex;

  @NonNull
  public final android.widget.TextView foremanBirthday;

  @NonNull
  public final android.widget.TextView foremanNationality;

  @NonNull
  public final android.widget.TextView foremanOriginPlace;

  @NonNull
  public final android.widget.TextView foremanIdCardNumber;

  @NonNull
  public final android.widget.TextView infoPhone;

  @NonNull
  public final ResumeLayoutNoAuthBinding layoutNoAuth;

  @NonNull
  public final ResumeLayoutRealNameHintBinding layoutRealNameHint;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected cn.obbenix.resume.pojo.WorkerInfo mWorkerInfoData;

  protected EditForemanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, cn.obbenix.ui.weights.AxzUserHeadView teamPhotoView, android.widget.TextView foremanName, android.widget.TextView foremanSex, android.widget.TextView foremanBirthday, android.widget.TextView foremanNationality, android.widget.TextView foremanOriginPlace, android.widget.TextView foremanIdCardNumber, android.widget.TextView infoPhone, ResumeLayoutNoAuthBinding layoutNoAuth, ResumeLayoutRealNameHintBinding layoutRealNameHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.teamPhotoView = teamPhotoView;
    this.foremanName = foremanName;
    this.foremanSex = foremanSex;
    this.foremanBirthday = foremanBirthday;
    this.foremanNationality = foremanNationality;
    this.foremanOriginPlace = foremanOriginPlace;
    this.foremanIdCardNumber = foremanIdCardNumber;
    this.infoPhone = infoPhone;
    this.layoutNoAuth = layoutNoAuth;
    this.layoutRealNameHint = layoutRealNameHint;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setWorkerInfoData(@Nullable cn.obbenix.resume.pojo.WorkerInfo workerInfoData);

  @Nullable
  public cn.obbenix.resume.pojo.WorkerInfo getWorkerInfoData() {
    return mWorkerInfoData;
  }

  @NonNull
  public static EditForemanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_foreman_layout, root, attachToRoot);
  }

  @NonNull
  public static EditForemanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_foreman_layout, null, false);
  }

  public static EditForemanLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
