/*
 * Binding base for a layout whose only bound view is its LinearLayout root; the constructor stores
 * it in root after ViewDataBinding's own setup.
 */
package cn.obbenix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommuntiyGuidanceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  public DialogCommuntiyGuidanceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
