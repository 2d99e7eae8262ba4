/*
 * Holds the head view, the agree and refuse buttons and the bound SearchUser for a
 * user-application list row. The constructor only stores the views it is handed, and a subclass
 * sets mUser and pushes its data into these views.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.pojo.SearchUser;
import cn.obbenix.ui.weights.AxzUserHeadView;

import top.androidman.SuperButton;

public abstract class ItemUserApplyBinding extends ViewDataBinding {
  @NonNull
  public final AxzUserHeadView headView;

  @NonNull
  public final SuperButton agreeButton;

  @NonNull
  public final SuperButton refuseButton;

  @Bindable
  public SearchUser mUser;

  public ItemUserApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzUserHeadView headView, SuperButton agreeButton, SuperButton refuseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.agreeButton = agreeButton;
    this.refuseButton = refuseButton;
  }
}
