/*
 * Gives direct, typed access to four views of one layout: a back container, a commit text, an
 * input field and a plain View for the status bar area. The constructor stores them after the base
 * class setup.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomQuoteUnitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText edCustomUnit;

  @NonNull
  public final View topStatusBar;

  /**
   * topStatusBar is typed only as View, so callers get no widget-specific methods on it.
   */
  public ActivityCustomQuoteUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backLayout, TextView btnCommit, EditText edCustomUnit,
      View topStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.btnCommit = btnCommit;
    this.edCustomUnit = edCustomUnit;
    this.topStatusBar = topStatusBar;
  }
}
