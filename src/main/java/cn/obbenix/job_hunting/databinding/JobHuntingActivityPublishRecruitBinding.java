/*
 * Gives activity code one typed handle, rootLayout, on the publish-recruit screen's FrameLayout
 * root.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class JobHuntingActivityPublishRecruitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * _localFieldCount is the observable-field count; the subclass passes 0.
   */
  public JobHuntingActivityPublishRecruitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
