/*
 * Holds final references to the debug settings screen's title bar and text view, stored as passed
 * to the constructor. It declares no bindable variables.
 */
package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityDebugSettingBinding extends ViewDataBinding {
  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvGodMode;

  public ActivityDebugSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzTitleBar titleBar, TextView tvGodMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvGodMode = tvGodMode;
  }
}
