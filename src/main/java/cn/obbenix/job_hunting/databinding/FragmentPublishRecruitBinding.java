/*
 * Declares 43 typed view references and a bindable PublishRecruitViewModel slot for a
 * recruit-publishing form, on top of ViewDataBinding. The form is built from form-item widgets,
 * two lists, a map area, a scroll view and a bottom button. A subclass supplies the views through
 * the single constructor. That constructor passes the binding component, root and local field
 * count up, then stores each view in declaration order. The view model starts null and stays that
 * way until some code holding the binding assigns it.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel;
import cn.obbenix.job_hunting.widget.FormLabelSelectionItem;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.form.FormInputAgeItem;
import cn.obbenix.ui.weights.form.FormInputItem;
import cn.obbenix.ui.weights.form.FormSelectItem;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentPublishRecruitBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardMap;
    @NonNull
    public final TextView tvJobDetailTitle;
    @NonNull
    public final AxzButton btnCommit;
    @NonNull
    public final LinearLayout btnSelectWorkType;
    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    public final LinearLayout errorViewWorkType;
    /**
     * The only FormInputAgeItem, so a misplaced argument for it fails to compile rather than
     * binding the wrong view.
     */
    @NonNull
    public final FormInputAgeItem formAge;
    @NonNull
    public final FormLabelSelectionItem formQuality;
    @NonNull
    public final FrameLayout frameMap;
    @NonNull
    public final TextView tvDraftFullName;
    /**
     * ivWorkTypeDelete and ivWorkTypeEdit are the only two ImageViews and are adjacent parameters,
     * so swapping them still compiles.
     */
    @NonNull
    public final ImageView ivWorkTypeDelete;
    @NonNull
    public final ImageView ivWorkTypeEdit;
    /**
     * layoutAddress and selectWorkDate are the two FormSelectItem fields; mixing up their
     * arguments would go unnoticed by the compiler.
     */
    @NonNull
    public final FormSelectItem layoutAddress;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final FormInputItem layoutDrawingUnit;
    @NonNull
    public final LinearLayout layoutOther;
    @NonNull
    public final FormLabelSelectionItem layoutOvertimePay;
    @NonNull
    public final FormLabelSelectionItem layoutQuoteType;
    @NonNull
    public final LinearLayout layoutRecommend;
    @NonNull
    public final LinearLayout layoutSelectWorkType;
    @NonNull
    public final FormLabelSelectionItem layoutSex;
    @NonNull
    public final FormInputItem layoutWorkTimeV2;
    @NonNull
    public final LinearLayout layoutWorkType;
    @NonNull
    public final LinearLayout btnModifyWorkType;
    @NonNull
    public final FormInputItem layoutTotalWorkers;
    @NonNull
    public final LinearLayout lookJobTemplateLayout;
    @NonNull
    public final FrameLayout publishRecruitAddressLayout;
    /**
     * recyclerRecommend and recyclerViewWorkType are the two RecyclerViews and sit next to each
     * other in the constructor, so their order must be kept by hand.
     */
    @NonNull
    public final RecyclerView recyclerRecommend;
    @NonNull
    public final RecyclerView recyclerViewWorkType;
    /**
     * The only ScrollView, so its argument position is checked by type.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FormSelectItem selectWorkDate;
    @NonNull
    public final TextView selectWorkTypeTitle;
    @NonNull
    public final TextView tvDraftShortName;
    /**
     * The only AxzTitleBar, likewise checked by the compiler.
     */
    @NonNull
    public final AxzTitleBar titleBar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvWorkTypeError;
    @NonNull
    public final TextView tvImproveTip;
    @NonNull
    public final TextView tvWorkTypeName;
    @NonNull
    public final TextView useCurrentAddressBtn;
    @NonNull
    public final LinearLayout layoutDraftAddress;
    @NonNull
    public final FormInputItem wageMultiplier;
    @NonNull
    public final TextView workTypeTitle;
  @Bindable
  public PublishRecruitViewModel mViewModel;

  /**
   * The parameter list is long and full of repeated types: eleven LinearLayouts, nine TextViews,
   * four FormLabelSelectionItems and four FormInputItems. Arguments passed in the wrong order
   * still compile but bind views to the wrong fields, so callers must keep exactly this sequence.
   * Note that tvDraftFullName and tvDraftShortName are separate views.
   */
  public FragmentPublishRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCardView cardMap, TextView tvJobDetailTitle, AxzButton btnCommit
      , LinearLayout btnSelectWorkType, FrameLayout containerFragment, LinearLayout errorViewWorkType
      , FormInputAgeItem formAge, FormLabelSelectionItem formQuality
      , FrameLayout frameMap, TextView tvDraftFullName, ImageView ivWorkTypeDelete, ImageView ivWorkTypeEdit
      , FormSelectItem layoutAddress, LinearLayout layoutBottom, LinearLayout layoutContent
      , FormInputItem layoutDrawingUnit, LinearLayout layoutOther, FormLabelSelectionItem layoutOvertimePay
      , FormLabelSelectionItem layoutQuoteType, LinearLayout layoutRecommend
      , LinearLayout layoutSelectWorkType, FormLabelSelectionItem layoutSex
      , FormInputItem layoutWorkTimeV2, LinearLayout layoutWorkType, LinearLayout btnModifyWorkType
      , FormInputItem layoutTotalWorkers, LinearLayout lookJobTemplateLayout, FrameLayout publishRecruitAddressLayout
      , RecyclerView recyclerRecommend, RecyclerView recyclerViewWorkType, ScrollView scrollView
      , FormSelectItem selectWorkDate, TextView selectWorkTypeTitle, TextView tvDraftShortName
      , AxzTitleBar titleBar, TextView tvAgreement, TextView tvWorkTypeError, TextView tvImproveTip
      , TextView tvWorkTypeName, TextView useCurrentAddressBtn, LinearLayout layoutDraftAddress
      , FormInputItem wageMultiplier, TextView workTypeTitle) {
    // super must run first; _localFieldCount sets how many observable fields the base class tracks
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each of the 43 final fields must be assigned before the constructor ends, or the Java
    // compiler rejects it.
    this.cardMap = cardMap;
    this.tvJobDetailTitle = tvJobDetailTitle;
    this.btnCommit = btnCommit;
    this.btnSelectWorkType = btnSelectWorkType;
    this.containerFragment = containerFragment;
    this.errorViewWorkType = errorViewWorkType;
    this.formAge = formAge;
    this.formQuality = formQuality;
    this.frameMap = frameMap;
    this.tvDraftFullName = tvDraftFullName;
    this.ivWorkTypeDelete = ivWorkTypeDelete;
    this.ivWorkTypeEdit = ivWorkTypeEdit;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutDrawingUnit = layoutDrawingUnit;
    this.layoutOther = layoutOther;
    this.layoutOvertimePay = layoutOvertimePay;
    this.layoutQuoteType = layoutQuoteType;
    this.layoutRecommend = layoutRecommend;
    this.layoutSelectWorkType = layoutSelectWorkType;
    this.layoutSex = layoutSex;
    this.layoutWorkTimeV2 = layoutWorkTimeV2;
    this.layoutWorkType = layoutWorkType;
    this.btnModifyWorkType = btnModifyWorkType;
    this.layoutTotalWorkers = layoutTotalWorkers;
    this.lookJobTemplateLayout = lookJobTemplateLayout;
    this.publishRecruitAddressLayout = publishRecruitAddressLayout;
    this.recyclerRecommend = recyclerRecommend;
    this.recyclerViewWorkType = recyclerViewWorkType;
    this.scrollView = scrollView;
    this.selectWorkDate = selectWorkDate;
    this.selectWorkTypeTitle = selectWorkTypeTitle;
    this.tvDraftShortName = tvDraftShortName;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvWorkTypeError = tvWorkTypeError;
    this.tvImproveTip = tvImproveTip;
    this.tvWorkTypeName = tvWorkTypeName;
    this.useCurrentAddressBtn = useCurrentAddressBtn;
    this.layoutDraftAddress = layoutDraftAddress;
    this.wageMultiplier = wageMultiplier;
    this.workTypeTitle = workTypeTitle;
  }
}
