/*
 * Holds final references to the twenty-three views of a form built from rows. The sex, age, work
 * time and day work time rows each have a LinearLayout, a TextView and a divider View. Overtime
 * pay has a layout and a text, and quality has a layout, a text and a divider. The rest are a
 * pricing box, a FormLabelSelectionItem, a FrameLayout container, two AxzButtons and an
 * AxzTitleBar. ActivityJobTemplateBindingImpl fills them all from its mapped array.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.widget.FormLabelSelectionItem;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityJobTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final View ageLayoutDivider;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final AxzButton confirmationBtn;

  /**
   * Comes from the container_fragment id at slot 18 and is the only FrameLayout in this binding.
   */
  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final View dayWorkTimeDivider;

  @NonNull
  public final LinearLayout dayWorkTimeLayout;

  @NonNull
  public final TextView dayWorkTimeText;

  /**
   * Comes from the layout_pricing_method id at slot 17, next to pricingMethodBox at slot 16 in the
   * id table.
   */
  @NonNull
  public final FormLabelSelectionItem pricingMethodItem;

  @NonNull
  public final AxzButton nonUseBtn;

  @NonNull
  public final LinearLayout overtimePayLayout;

  @NonNull
  public final TextView overtimePayText;

  @NonNull
  public final LinearLayout pricingMethodBox;

  @NonNull
  public final View qualityDivider;

  @NonNull
  public final LinearLayout qualityLayout;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final View sexLayoutDivider;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final LinearLayout workTimeLayout;

  @NonNull
  public final View workTimeLayoutDivider;

  @NonNull
  public final TextView workTimeText;

  /**
   * Parameter order, not slot order, decides the arguments. pricingMethodItem is ninth, between
   * dayWorkTimeText and nonUseBtn, so the Impl passes slot 17 in that position, and any reordering
   * here has to be mirrored there.
   */
  public ActivityJobTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageLayout, View ageLayoutDivider, TextView ageText,
      AxzButton confirmationBtn, FrameLayout containerFragment, View dayWorkTimeDivider,
      LinearLayout dayWorkTimeLayout, TextView dayWorkTimeText,
      FormLabelSelectionItem pricingMethodItem, AxzButton nonUseBtn,
      LinearLayout overtimePayLayout, TextView overtimePayText,
      LinearLayout pricingMethodBox, View qualityDivider, LinearLayout qualityLayout,
      TextView qualityText, LinearLayout sexLayout, View sexLayoutDivider, TextView sexText,
      AxzTitleBar titleBar, LinearLayout workTimeLayout, View workTimeLayoutDivider,
      TextView workTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLayout = ageLayout;
    this.ageLayoutDivider = ageLayoutDivider;
    this.ageText = ageText;
    this.confirmationBtn = confirmationBtn;
    this.containerFragment = containerFragment;
    this.dayWorkTimeDivider = dayWorkTimeDivider;
    this.dayWorkTimeLayout = dayWorkTimeLayout;
    this.dayWorkTimeText = dayWorkTimeText;
    this.pricingMethodItem = pricingMethodItem;
    this.nonUseBtn = nonUseBtn;
    this.overtimePayLayout = overtimePayLayout;
    this.overtimePayText = overtimePayText;
    this.pricingMethodBox = pricingMethodBox;
    this.qualityDivider = qualityDivider;
    this.qualityLayout = qualityLayout;
    this.qualityText = qualityText;
    this.sexLayout = sexLayout;
    this.sexLayoutDivider = sexLayoutDivider;
    this.sexText = sexText;
    this.titleBar = titleBar;
    this.workTimeLayout = workTimeLayout;
    this.workTimeLayoutDivider = workTimeLayoutDivider;
    this.workTimeText = workTimeText;
  }
}
