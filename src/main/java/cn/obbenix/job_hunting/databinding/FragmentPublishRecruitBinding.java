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

/**
 * Holds the recruit-publishing form's views and its view model. The view fields are final and set
 * once in the constructor.
 */
public abstract class FragmentPublishRecruitBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AxzButton saveButton;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final FormInputAgeItem ageItem;
    @NonNull
    public final FormLabelSelectionItem labelItemFirst;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final FormSelectItem selectItemFirst;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final FormInputItem inputItemFirst;
    @NonNull
    public final LinearLayout layoutFifth;
    @NonNull
    public final FormLabelSelectionItem labelItemSecond;
    @NonNull
    public final FormLabelSelectionItem labelItemThird;
    @NonNull
    public final LinearLayout layoutSixth;
    @NonNull
    public final LinearLayout layoutSeventh;
    @NonNull
    public final FormLabelSelectionItem labelItemFourth;
    @NonNull
    public final FormInputItem inputItemSecond;
    @NonNull
    public final LinearLayout layoutEighth;
    @NonNull
    public final LinearLayout layoutNinth;
    @NonNull
    public final FormInputItem inputItemThird;
    @NonNull
    public final LinearLayout layoutTenth;
    @NonNull
    public final FrameLayout frameThird;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FormSelectItem selectItemSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecondary;
    @NonNull
    public final AxzTitleBar titleBar;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final LinearLayout layoutEleventh;
    @NonNull
    public final FormInputItem inputItemFourth;
    @NonNull
    public final TextView textEighth;
  /**
   * Stays null until a view model is assigned, because the constructor never sets it. Anything
   * reading it during the first binding pass must allow for null.
   */
  @Bindable
  public PublishRecruitViewModel mViewModel;

  /**
   * The parameter list is long and full of repeated types: eleven LinearLayouts, nine TextViews,
   * four FormLabelSelectionItems and four FormInputItems. Arguments passed in the wrong order
   * still compile but bind views to the wrong fields, so callers must keep exactly this sequence.
   * Note that textSecond and textSecondary are separate views.
   */
  public FragmentPublishRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCardView cardView, TextView titleText, AxzButton saveButton
      , LinearLayout layoutFirst, FrameLayout frameFirst, LinearLayout layoutSecond
      , FormInputAgeItem ageItem, FormLabelSelectionItem labelItemFirst
      , FrameLayout frameSecond, TextView textSecond, ImageView imageFirst, ImageView imageSecond
      , FormSelectItem selectItemFirst, LinearLayout layoutThird, LinearLayout layoutFourth
      , FormInputItem inputItemFirst, LinearLayout layoutFifth, FormLabelSelectionItem labelItemSecond
      , FormLabelSelectionItem labelItemThird, LinearLayout layoutSixth
      , LinearLayout layoutSeventh, FormLabelSelectionItem labelItemFourth
      , FormInputItem inputItemSecond, LinearLayout layoutEighth, LinearLayout layoutNinth
      , FormInputItem inputItemThird, LinearLayout layoutTenth, FrameLayout frameThird
      , RecyclerView recyclerFirst, RecyclerView recyclerSecond, ScrollView scrollView
      , FormSelectItem selectItemSecond, TextView textFirst, TextView textSecondary
      , AxzTitleBar titleBar, TextView textThird, TextView textFourth, TextView textFifth
      , TextView textSixth, TextView textSeventh, LinearLayout layoutEleventh
      , FormInputItem inputItemFourth, TextView textEighth) {
    // The local field count goes straight to the superclass and must match the number of
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.layoutFirst = layoutFirst;
    this.frameFirst = frameFirst;
    this.layoutSecond = layoutSecond;
    this.ageItem = ageItem;
    this.labelItemFirst = labelItemFirst;
    this.frameSecond = frameSecond;
    this.textSecond = textSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.selectItemFirst = selectItemFirst;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.inputItemFirst = inputItemFirst;
    this.layoutFifth = layoutFifth;
    this.labelItemSecond = labelItemSecond;
    this.labelItemThird = labelItemThird;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.labelItemFourth = labelItemFourth;
    this.inputItemSecond = inputItemSecond;
    this.layoutEighth = layoutEighth;
    this.layoutNinth = layoutNinth;
    this.inputItemThird = inputItemThird;
    this.layoutTenth = layoutTenth;
    this.frameThird = frameThird;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.scrollView = scrollView;
    this.selectItemSecond = selectItemSecond;
    this.textFirst = textFirst;
    this.textSecondary = textSecondary;
    this.titleBar = titleBar;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.layoutEleventh = layoutEleventh;
    this.inputItemFourth = inputItemFourth;
    this.textEighth = textEighth;
  }
}
