/*
 * Holds a typed reference to each view of the add-work-content layout, so screen code can reach a
 * view as a field instead of looking it up by id. The constructor receives the root, a count of
 * observed local fields and every view, then stores each one in a final field. The Impl subclass
 * supplies all of these from the array that its view scan fills. Every field is marked non-null,
 * so the subclass must pass a real object for each slot.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.book_keeping.weights.RecommendUnitLayout;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityAddWorkContentBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included bottom-button layout, not a View. Its own views are
   * reached through it, and the Impl class registers it as a contained binding so that its rebinds
   * are driven through this one.
   */
  @NonNull
  public final LayoutTallyBottomBtnBinding bottomBtnLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final TextView money01Tv;

  @NonNull
  public final TextView money02Tv;

  @NonNull
  public final RecommendUnitLayout recommendUnitLayout;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView unitPriceTipsTv;

  @NonNull
  public final EditText workAmountMoneyEt;

  @NonNull
  public final TextView workAmountTipsTv;

  @NonNull
  public final TextView workAmountTv;

  @NonNull
  public final EditText workAmountUnitEt;

  @NonNull
  public final EditText workContentEt;

  @NonNull
  public final EditText workDayMoneyEt;

  @NonNull
  public final TextView workDayTv;

  @NonNull
  public final EditText workHoursMoneyEt;

  @NonNull
  public final TextView workHoursTipsTv;

  @NonNull
  public final TextView workUnitTipsTv;

  /**
   * The Impl subclass passes entries of its bindings array by position. Reordering these
   * parameters would wire views to the wrong fields or make its casts fail.
   */
  public ActivityAddWorkContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTallyBottomBtnBinding bottomBtnLayout, NestedScrollView contentScrollView,
      Guideline guideline, TextView labelTv, View line01, View line02, TextView money01Tv,
      TextView money02Tv, RecommendUnitLayout recommendUnitLayout, Space spaceView,
      AxzTitleBar titleBar, TextView unitPriceTipsTv, EditText workAmountMoneyEt,
      TextView workAmountTipsTv, TextView workAmountTv, EditText workAmountUnitEt,
      EditText workContentEt, EditText workDayMoneyEt, TextView workDayTv,
      EditText workHoursMoneyEt, TextView workHoursTipsTv, TextView workUnitTipsTv) {
    // _localFieldCount sizes the base class's table of observed fields. The Impl passes 1, which
    // reserves slot 0 for the included bottom-button binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.contentScrollView = contentScrollView;
    this.guideline = guideline;
    this.labelTv = labelTv;
    this.line01 = line01;
    this.line02 = line02;
    this.money01Tv = money01Tv;
    this.money02Tv = money02Tv;
    this.recommendUnitLayout = recommendUnitLayout;
    this.spaceView = spaceView;
    this.titleBar = titleBar;
    this.unitPriceTipsTv = unitPriceTipsTv;
    this.workAmountMoneyEt = workAmountMoneyEt;
    this.workAmountTipsTv = workAmountTipsTv;
    this.workAmountTv = workAmountTv;
    this.workAmountUnitEt = workAmountUnitEt;
    this.workContentEt = workContentEt;
    this.workDayMoneyEt = workDayMoneyEt;
    this.workDayTv = workDayTv;
    this.workHoursMoneyEt = workHoursMoneyEt;
    this.workHoursTipsTv = workHoursTipsTv;
    this.workUnitTipsTv = workUnitTipsTv;
  }
}
