package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.models.PublishLabourViewModel;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.ChoicePictureView;
import cn.obbenix.ui.weights.form.FormMultiLineInputItem;
import cn.obbenix.ui.weights.form.FormSelectItem;
import cn.obbenix.ui.weights.form.LabourFormInputItem;
import model.RequireHandler;

/** Binding of layout fragment_labour_require (发布用工, page 3: 用工要求); fields in the Impl's constructor order. */
public abstract class FragmentLabourRequireBinding extends ViewDataBinding {
  @NonNull public final ImageView arrangementRadioIv;
  @NonNull public final AxzButton btnCommit;
  @NonNull public final AxzButton btnUp;
  @NonNull public final ChoicePictureView choiceLayout;
  @NonNull public final ConstraintLayout clIndicator;
  @NonNull public final ConstraintLayout clSetup1;
  @NonNull public final ConstraintLayout clSetup2;
  @NonNull public final ConstraintLayout clSetup3;
  @NonNull public final View divider;
  @NonNull public final LabourFormInputItem formAge;
  @NonNull public final LabourFormInputItem formRemark;
  @NonNull public final TextView labourArrangementTv;
  @NonNull public final FormMultiLineInputItem layoutRemark;
  @NonNull public final LinearLayout llArrangementRadioIv;
  @NonNull public final LinearLayout llBottom;
  @NonNull public final RadioButton noRestriction;
  @NonNull public final RadioButton onlyFemale;
  @NonNull public final RadioButton onlyMale;
  @NonNull public final RadioButton firstOptionNo;
  @NonNull public final RadioButton firstOptionYes;
  @NonNull public final RadioButton secondOptionNo;
  @NonNull public final RadioButton secondOptionYes;
  @NonNull public final ConstraintLayout requireCertificationLayout;
  @NonNull public final ConstraintLayout requireOwnToolLayout;
  @NonNull public final RadioGroup rgRequireCertification;
  @NonNull public final RadioGroup rgRequireOwnTool;
  @NonNull public final RadioGroup rgSex;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final ConstraintLayout selectSexLayout;
  @NonNull public final FormSelectItem selectWorkDate;
  @NonNull public final TextView title;

  @Bindable
  protected PublishLabourViewModel viewModel;

  @Bindable
  protected RequireHandler handler;

  protected FragmentLabourRequireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrangementRadioIv, AxzButton btnCommit, AxzButton btnUp, ChoicePictureView choiceLayout,
      ConstraintLayout clIndicator, ConstraintLayout clSetup1, ConstraintLayout clSetup2, ConstraintLayout clSetup3,
      View divider, LabourFormInputItem formAge, LabourFormInputItem formRemark, TextView labourArrangementTv,
      FormMultiLineInputItem layoutRemark, LinearLayout llArrangementRadioIv, LinearLayout llBottom,
      RadioButton noRestriction, RadioButton onlyFemale, RadioButton onlyMale, RadioButton firstOptionNo,
      RadioButton firstOptionYes, RadioButton secondOptionNo, RadioButton secondOptionYes,
      ConstraintLayout requireCertificationLayout, ConstraintLayout requireOwnToolLayout,
      RadioGroup rgRequireCertification, RadioGroup rgRequireOwnTool, RadioGroup rgSex, NestedScrollView scrollView,
      ConstraintLayout selectSexLayout, FormSelectItem selectWorkDate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangementRadioIv = arrangementRadioIv;
    this.btnCommit = btnCommit;
    this.btnUp = btnUp;
    this.choiceLayout = choiceLayout;
    this.clIndicator = clIndicator;
    this.clSetup1 = clSetup1;
    this.clSetup2 = clSetup2;
    this.clSetup3 = clSetup3;
    this.divider = divider;
    this.formAge = formAge;
    this.formRemark = formRemark;
    this.labourArrangementTv = labourArrangementTv;
    this.layoutRemark = layoutRemark;
    this.llArrangementRadioIv = llArrangementRadioIv;
    this.llBottom = llBottom;
    this.noRestriction = noRestriction;
    this.onlyFemale = onlyFemale;
    this.onlyMale = onlyMale;
    this.firstOptionNo = firstOptionNo;
    this.firstOptionYes = firstOptionYes;
    this.secondOptionNo = secondOptionNo;
    this.secondOptionYes = secondOptionYes;
    this.requireCertificationLayout = requireCertificationLayout;
    this.requireOwnToolLayout = requireOwnToolLayout;
    this.rgRequireCertification = rgRequireCertification;
    this.rgRequireOwnTool = rgRequireOwnTool;
    this.rgSex = rgSex;
    this.scrollView = scrollView;
    this.selectSexLayout = selectSexLayout;
    this.selectWorkDate = selectWorkDate;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PublishLabourViewModel viewModel);

  public abstract void setHandler(@Nullable RequireHandler handler);
}
