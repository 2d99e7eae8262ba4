/*
 * Holds an organization list row's views and its one bindable variable, a Perspective. The
 * subclass sets the variable and maps it onto the row's views. The nested RecyclerView and the
 * layout under llSonLayout are exposed for the adapter to fill.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.user_services.pojo.Perspective;

public abstract class ItemOrganizationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSonLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Read by the subclass when it binds; set through setPerspective, which also marks the binding
     * dirty.
     */
    @Bindable
    public Perspective mPerspective;
    public ItemOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSonLayout
        , RecyclerView recyclerView
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSonLayout = llSonLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
    /**
     * Implemented by the subclass to store the value, flag it dirty and schedule a rebind.
     */
    public abstract void setPerspective(@Nullable Perspective perspective);
}
