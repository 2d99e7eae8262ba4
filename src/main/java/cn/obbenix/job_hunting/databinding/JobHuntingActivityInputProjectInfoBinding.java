/*
 * Holds final, non-null references to the project-info form's views for activity code to read
 * after inflation. These are a title bar, form select and multi-line input items, two dividers and
 * a commit button. JobHuntingActivityInputProjectInfoBindingImpl fills each field exactly once,
 * through the constructor below.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.form.FormMultiLineInputItem;
import cn.obbenix.ui.weights.form.FormSelectItem;

public abstract class JobHuntingActivityInputProjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btnCommit;

  @NonNull
  public final View dividerProjectStructure;

  @NonNull
  public final View dividerProjectUse;

  @NonNull
  public final FormSelectItem layoutBuildScale;

  @NonNull
  public final FormMultiLineInputItem layoutProjectName;

  @NonNull
  public final FormSelectItem layoutProjectStructure;

  @NonNull
  public final FormSelectItem layoutProjectType;

  @NonNull
  public final FormSelectItem layoutProjectUse;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * Parameters arrive in alphabetical field order, not layout order. _localFieldCount is the
   * number of observable fields the binding tracks, and the Impl passes 0.
   */
  public JobHuntingActivityInputProjectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton btnCommit, View dividerProjectStructure,
      View dividerProjectUse, FormSelectItem layoutBuildScale,
      FormMultiLineInputItem layoutProjectName, FormSelectItem layoutProjectStructure,
      FormSelectItem layoutProjectType, FormSelectItem layoutProjectUse,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.dividerProjectStructure = dividerProjectStructure;
    this.dividerProjectUse = dividerProjectUse;
    this.layoutBuildScale = layoutBuildScale;
    this.layoutProjectName = layoutProjectName;
    this.layoutProjectStructure = layoutProjectStructure;
    this.layoutProjectType = layoutProjectType;
    this.layoutProjectUse = layoutProjectUse;
    this.titleBar = titleBar;
  }
}
