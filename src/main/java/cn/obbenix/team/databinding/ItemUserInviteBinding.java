/*
 * Holds only the bindable SearchUser for an invite list row; a subclass owns the view references
 * and binds the user into them.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.pojo.SearchUser;

public abstract class ItemUserInviteBinding extends ViewDataBinding {
  @Bindable
  public SearchUser mUser;

  public ItemUserInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
