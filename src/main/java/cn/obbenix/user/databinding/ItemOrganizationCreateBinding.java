/*
 * Holds an organization-create row's root LinearLayout and name TextView, plus a UserInfoRespBean
 * field set by the subclass.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user_services.pojo.UserInfoRespBean;

public abstract class ItemOrganizationCreateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView createNameTv;
    /**
     * Assigned by setUserInfo in the subclass; nothing in the binding reads it to update views.
     */
    @Bindable
    public UserInfoRespBean mUserInfo;
    public ItemOrganizationCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView createNameTv
    ) {
        // The super call must come first; the two views are then kept for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.createNameTv = createNameTv;
    }
}
