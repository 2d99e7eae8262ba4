/*
 * Exposes the single text view of a selectable item as a typed field; the subclass passes it in
 * from its binding array, where that view is also the root.
 */
package cn.obbenix.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectText;

  public MapItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectText = selectText;
  }
}
