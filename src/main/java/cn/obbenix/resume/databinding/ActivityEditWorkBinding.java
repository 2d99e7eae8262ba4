package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_edit_work: the worker's own info (EditWorkActivity), with the phone number apart. */
public abstract class ActivityEditWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView idCardText;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline10;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline3;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline4;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline5;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline6;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline7;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline8;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline9;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final android.widget.TextView birthdayText;

  @NonNull
  public final android.widget.TextView nationText;

  @NonNull
  public final android.widget.TextView personProfileText;

  @NonNull
  public final android.widget.TextView phoneText;

  @NonNull
  public final android.widget.TextView sexText;

  @NonNull
  public final android.widget.ImageView moreToImage;

  @NonNull
  public final android.widget.TextView nativePlaceText;

  @Nullable
  public final RealNameItemWorkBinding realNameItem;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView teamPhoto;

  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.TextView eduText;

  @NonNull
  public final android.widget.TextView politicalText;

  @Nullable
  protected String mPhoneNumber;

  @Nullable
  protected cn.obbenix.resume.pojo.WorkerInfo mWorkerInfo;

  protected ActivityEditWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView idCardText, androidx.constraintlayout.widget.Guideline guideline1,
      androidx.constraintlayout.widget.Guideline guideline10, androidx.constraintlayout.widget.Guideline guideline2,
      androidx.constraintlayout.widget.Guideline guideline3, androidx.constraintlayout.widget.Guideline guideline4,
      androidx.constraintlayout.widget.Guideline guideline5, androidx.constraintlayout.widget.Guideline guideline6,
      androidx.constraintlayout.widget.Guideline guideline7, androidx.constraintlayout.widget.Guideline guideline8,
      androidx.constraintlayout.widget.Guideline guideline9, View headerLayout, android.widget.TextView birthdayText,
      android.widget.TextView nationText, android.widget.TextView personProfileText, android.widget.TextView phoneText,
      android.widget.TextView sexText, android.widget.ImageView moreToImage, android.widget.TextView nativePlaceText,
      RealNameItemWorkBinding realNameItem, cn.obbenix.ui.weights.AxzUserHeadView teamPhoto,
      cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView eduText, android.widget.TextView politicalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardText = idCardText;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.headerLayout = headerLayout;
    this.birthdayText = birthdayText;
    this.nationText = nationText;
    this.personProfileText = personProfileText;
    this.phoneText = phoneText;
    this.sexText = sexText;
    this.moreToImage = moreToImage;
    this.nativePlaceText = nativePlaceText;
    this.realNameItem = realNameItem;
    this.teamPhoto = teamPhoto;
    this.titleBar = titleBar;
    this.eduText = eduText;
    this.politicalText = politicalText;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  public abstract void setWorkerInfo(@Nullable cn.obbenix.resume.pojo.WorkerInfo workerInfo);
}
