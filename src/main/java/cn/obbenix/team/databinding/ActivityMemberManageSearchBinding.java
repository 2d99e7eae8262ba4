/*
 * Holds the search screen's single frame container, given to the constructor along with the
 * binding component, root and observed-field count that ViewDataBinding receives.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMemberManageSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityMemberManageSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
