package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.form.FormInputItem;

/**
 * Holds the views of the modify recruit screen: one form input item, the save button and the title bar.
 * Fields are fixed at construction.
 */
public abstract class ActivityModifyRecruitBinding extends ViewDataBinding {
  @NonNull
  public final FormInputItem inputItem;

  @NonNull
  public final AxzButton saveBtn;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * The views are taken as given. Their order must match the caller, and no null check is made.
   */
  public ActivityModifyRecruitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormInputItem inputItem, AxzButton saveBtn, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputItem = inputItem;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
  }
}
