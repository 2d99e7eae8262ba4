/*
 * Declares the views and bindable job-seeking info for a find-a-job row variant that has an edit
 * layout where the other row has an image. The subclass passes in the four mapped views and
 * implements the setter that stores the info and requests a rebind.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.pojo.FindAJobInfo;

public abstract class ItemUserFindAjobBasicSelfBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout editFindLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView jobRequirementView;

  @NonNull
  public final TextView jobTitleView;

  /**
   * Change it through setFindAJobInfo so the dirty flag is set; a direct assignment to the public
   * field is never rebound.
   */
  @Bindable
  public FindAJobInfo findAJobInfo;

  public ItemUserFindAjobBasicSelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editFindLayout, FrameLayout fragmentContainer,
      TextView jobRequirementView, TextView jobTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFindLayout = editFindLayout;
    this.fragmentContainer = fragmentContainer;
    this.jobRequirementView = jobRequirementView;
    this.jobTitleView = jobTitleView;
  }

  public abstract void setFindAJobInfo(
      @Nullable FindAJobInfo findAJobInfo);

}
