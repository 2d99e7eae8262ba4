/*
 * Abstract data-binding base for the bargain header item; it exposes the single TextView
 * headerText and passes the component, root and local field count straight to ViewDataBinding.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class JobHuntingItemBargainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  public JobHuntingItemBargainHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
