/*
 * Holds the title, tvCancel and tvRemove TextViews of a layout as public final fields; the
 * constructor passes the component, root and field count to ViewDataBinding before storing them.
 */
package cn.obbenix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRemoveCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  public DialogRemoveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvCancel, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
  }
}
