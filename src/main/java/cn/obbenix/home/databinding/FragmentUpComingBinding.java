/*
 * Typed view references for the upcoming items screen, plus the ImViewModel that drives the
 * styling of its two text labels. FragmentUpComingBindingImpl finds the views, implements
 * setViewModel and reads mViewModel when it binds. This class only stores what it is given.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.models.ImViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUpComingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView comingIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    /**
     * Set through setViewModel in the concrete binding, which also marks the binding dirty;
     * writing the field directly schedules no rebind.
     */
    @Bindable
    public ImViewModel mViewModel;

    /**
     * Views are assigned by parameter position. textFirst and textSecond are both TextViews, so
     * swapping them in the call still compiles.
     */
    public FragmentUpComingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, ImageView comingIcon, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.comingIcon = comingIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
    public abstract void setViewModel(@Nullable ImViewModel viewModel);

    /**
     * Null until a view model is set.
     */
    @Nullable
    public ImViewModel getViewModel() {
        return mViewModel;
    }
}
