/*
 * Abstract binding for a type filter item that exposes a bindable FilterTypeBean and the root
 * ConstraintLayout. The subclass implements setFilterType, and getFilterType returns mFilterType,
 * which stays null until something assigns it.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.pojo.FilterTypeBean;

public abstract class ItemTypeFilterLayoutBinding extends ViewDataBinding {
    @Bindable
    public FilterTypeBean mFilterType;

    @NonNull
    public final ConstraintLayout constraintLayout;

    public ItemTypeFilterLayoutBinding(Object obj, View view, int inInt, ConstraintLayout root) {
        super(obj, view, inInt);
        constraintLayout = root;
    }

    /**
     * Implemented by the subclass; null is allowed.
     */
    public abstract void setFilterType(@Nullable FilterTypeBean filterTypeBean);

    @Nullable
    public FilterTypeBean getFilterType() {
        return mFilterType;
    }
}
