/*
 * Base binding for a team-member row. It exposes the head view and rootLayout, and holds the
 * TeamUser that the implementation subclass binds.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemManageMemberBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView headView;
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  /**
   * Only the subclass's setUser writes this field. executeBindings reads it.
   */
  @Bindable
  public cn.obbenix.team.pojo.TeamUser mUser;

  public ItemManageMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cn.obbenix.ui.weights.AxzUserHeadView headView, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rootLayout = rootLayout;
  }
}
