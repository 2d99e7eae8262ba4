/*
 * Declares a row binding that holds a LinearLayout root and a bindable UserInfoRespBean.
 * Subclasses supply setUserInfo to store the bean and refresh the views.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user_services.pojo.UserInfoRespBean;

public abstract class ItemOrganizationWorkerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public UserInfoRespBean mUserInfo;

  public ItemOrganizationWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is final, so a subclass must hand the root view over through this constructor.
    this.rootLayout = rootLayout;
  }

  public abstract void setUserInfo(@Nullable UserInfoRespBean UserInfo);
}
