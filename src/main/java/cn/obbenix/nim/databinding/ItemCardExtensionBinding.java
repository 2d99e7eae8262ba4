/*
 * Abstract binding for a card item with a title and a detail text. The constructor stores both
 * TextViews in final fields, taking the detail view before the title view.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardExtensionBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  public ItemCardExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }
}
