/*
 * Keeps final references to two TextViews, for a title and a text, that a subclass supplies
 * through the constructor; ViewDataBinding provides the rebinding behavior.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamItemFailReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView failReasonTitle;

  @NonNull
  public final TextView failReasonText;

  public TeamItemFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failReasonTitle, TextView failReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failReasonTitle = failReasonTitle;
    this.failReasonText = failReasonText;
  }
}
