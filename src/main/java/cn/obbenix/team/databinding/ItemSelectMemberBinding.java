/*
 * Base binding for a selectable member row. It holds the rootFrame and headView references, and a
 * TeamUser that an implementation subclass binds.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.pojo.TeamUser;
import cn.obbenix.ui.weights.AxzUserHeadView;

public abstract class ItemSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final AxzUserHeadView headView;
  /**
   * Set through the subclass and read when its bindings execute.
   */
  @Bindable
  public TeamUser mUser;

  public ItemSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout rootFrame, AxzUserHeadView headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.headView = headView;
  }
}
