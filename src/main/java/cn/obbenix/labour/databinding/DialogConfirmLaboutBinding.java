/*
 * Holds final references to twelve views of one dialog layout. They are a title TextView, the
 * ivDone icon, the llTips row, the formQuote input item, and a RadioGroup with two RadioButtons
 * inside rgWorkTimeLayout. The rest are a divider, the formArriveDate select item and two
 * AxzButtons. The abstract class only stores them: a subclass locates the views and passes them
 * in, while ViewDataBinding keeps the root and the rebind state.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.form.FormSelectItem;
import cn.obbenix.ui.weights.form.LabourFormInputItem;

public abstract class DialogConfirmLaboutBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton confirmationBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final FormSelectItem formArriveDate;

  @NonNull
  public final LabourFormInputItem formQuote;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final AxzButton nonUseBtn;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioGroup rgWorkTime;

  @NonNull
  public final ConstraintLayout rgWorkTimeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in case-sensitive alphabetical order of field name. rbDay and rbMonth share a
   * type, as do confirmationBtn and nonUseBtn, so swapping either pair compiles but binds the
   * wrong view.
   */
  public DialogConfirmLaboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton confirmationBtn, View divider, FormSelectItem formArriveDate,
      LabourFormInputItem formQuote, AppCompatImageView ivDone, LinearLayout llTips,
      AxzButton nonUseBtn, RadioButton rbDay, RadioButton rbMonth, RadioGroup rgWorkTime,
      ConstraintLayout rgWorkTimeLayout, TextView tvTitle) {
    // ViewDataBinding is initialised before the fields. The shown subclass passes 0 observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationBtn = confirmationBtn;
    this.divider = divider;
    this.formArriveDate = formArriveDate;
    this.formQuote = formQuote;
    this.ivDone = ivDone;
    this.llTips = llTips;
    this.nonUseBtn = nonUseBtn;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rgWorkTime = rgWorkTime;
    this.rgWorkTimeLayout = rgWorkTimeLayout;
    this.tvTitle = tvTitle;
  }
}
