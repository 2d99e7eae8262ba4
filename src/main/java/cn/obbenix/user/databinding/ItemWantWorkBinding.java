/*
 * Declares the ExpectJob variable for a wanted-job item; the subclass tracks changes and writes
 * the views.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user_services.pojo.ExpectJob;

public abstract class ItemWantWorkBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each rebind.
     */
    @Bindable
    public ExpectJob mExpectJob;

    public ItemWantWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExpectJob(@Nullable ExpectJob expectJob);

}
