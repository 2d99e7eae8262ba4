/*
 * Base for a header binding that exposes no views or variables beyond the root the parent class
 * keeps.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUnavailableHeaderBinding extends ViewDataBinding {

  public ItemUnavailableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
