/*
 * Holds the single FrameLayout container of a layout binding; the subclass constructor supplies
 * it, and the final field keeps it fixed afterwards.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeamManagerResumeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityTeamManagerResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
