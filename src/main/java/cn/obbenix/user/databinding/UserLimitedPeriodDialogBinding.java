/*
 * Holds typed references to the views of a limited-period dialog: close, cancel and confirm
 * buttons, a radio group with buttons named for 7, 30 and 90 days, a text input with a day label,
 * title texts and two separator views. Every field is final and is set once by the constructor, so
 * a subclass must supply all fourteen views when it calls it.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

/**
 * Abstract so that the concrete binding decides how the views are found; callers use these fields
 * directly instead of looking views up.
 */
public abstract class UserLimitedPeriodDialogBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AxzButton confirmButton;

  @NonNull
  public final RadioButton day30RadioButton;

  @NonNull
  public final RadioButton day7RadioButton;

  @NonNull
  public final RadioButton day90RadioButton;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView limitedPeriodTitle;

  @NonNull
  public final TextView limitedPeriodText;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView requestTitle;

  /**
   * Parameter order decides which view lands in which field. day7RadioButton, day30RadioButton and
   * day90RadioButton share one type, so swapped arguments still compile but wire the buttons to
   * the wrong fields.
   */
  public UserLimitedPeriodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton cancelButton, AppCompatImageView closeButton, AxzButton confirmButton,
      RadioButton day30RadioButton, RadioButton day7RadioButton, RadioButton day90RadioButton,
      TextView dayText, EditText inputEditText, TextView limitedPeriodTitle,
      TextView limitedPeriodText, View line, View line2, RadioGroup radioGroup,
      TextView requestTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.day30RadioButton = day30RadioButton;
    this.day7RadioButton = day7RadioButton;
    this.day90RadioButton = day90RadioButton;
    this.dayText = dayText;
    this.inputEditText = inputEditText;
    this.limitedPeriodTitle = limitedPeriodTitle;
    this.limitedPeriodText = limitedPeriodText;
    this.line = line;
    this.line2 = line2;
    this.radioGroup = radioGroup;
    this.requestTitle = requestTitle;
  }
}
