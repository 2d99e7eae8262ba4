/*
 * Base binding for a layout with one TextView, labText. It holds the view reference for its
 * implementation subclass.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabsBrgBinding extends ViewDataBinding {
  @NonNull
  public final TextView labText;

  public ItemLabsBrgBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView labText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labText = labText;
  }

}
