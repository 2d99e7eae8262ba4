/*
 * Abstract data-binding base for the bargain expand item; it holds its one TextView and passes the
 * binding component, root and local field count to ViewDataBinding unchanged.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class JobHuntingItemBargainExpandBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpand;

  public JobHuntingItemBargainExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpand = tvExpand;
  }
}
