/*
 * Holds an organization team row's root LinearLayout and a bindable UserInfoRespBean, with an
 * abstract setter for a subclass to implement.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user_services.pojo.UserInfoRespBean;

public abstract class ItemOrganizationTeamBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Set through setUserInfo; what the subclass does with it on rebind is up to that
     * implementation.
     */
    @Bindable
    public UserInfoRespBean mUserInfo;
    public ItemOrganizationTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    /**
     * Subclasses decide whether setting this marks the binding dirty and schedules a pass.
     */
    public abstract void setUserInfo(@Nullable UserInfoRespBean userInfo);
}
