/*
 * Abstract data-binding base with no bindable variables that keeps one final FrameLayout
 * reference, handed in through the constructor along with the binding component, root and field
 * count.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelfTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivitySelfTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
