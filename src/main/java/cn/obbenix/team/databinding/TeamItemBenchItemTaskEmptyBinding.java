/*
 * Declares a binding that adds no view fields or variables and only passes its constructor
 * arguments to ViewDataBinding.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TeamItemBenchItemTaskEmptyBinding extends ViewDataBinding {
  public TeamItemBenchItemTaskEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
