/*
 * Holds final references to a screen's RecyclerView and title bar, stored as passed to the
 * constructor. It declares no bindable variables.
 */
package cn.obbenix.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityNetTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AxzTitleBar titleBar;

  public ActivityNetTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleBar = titleBar;
  }
}
