/*
 * Declares the binding for a team member row, holding only the bindable UserSimpleInfoRe; its
 * views are kept by the implementing class.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.pojo.UserSimpleInfoRe;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
  public ItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public UserSimpleInfoRe userInfo;
}
