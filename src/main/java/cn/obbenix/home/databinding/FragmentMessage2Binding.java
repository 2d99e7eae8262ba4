/*
 * Typed view references for the message list screen, plus the ImViewModel variable that drives its
 * tab styling. FragmentMessage2BindingImpl supplies the views and implements setViewModel, and
 * mViewModel is the value its bindings read.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.models.ImViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessage2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tabFirst;
    @NonNull
    public final TextView tabSecond;
    @NonNull
    public final TextView tvAll;
    /**
     * Written only through setViewModel in the concrete binding, which also marks the binding
     * dirty; assigning the field directly would change it without scheduling a rebind.
     */
    @Bindable
    public ImViewModel mViewModel;

    /**
     * Arguments are assigned by position. tvAll comes before tabFirst and tabSecond here, although
     * the fields are declared in another order. All three are TextViews, so a swapped call still
     * compiles.
     */
    public FragmentMessage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAll,
        TextView tabFirst, TextView tabSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAll = tvAll;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
    }
    public abstract void setViewModel(@Nullable ImViewModel viewModel);

    /**
     * Returns whatever was last set, which is null before any setViewModel call.
     */
    @Nullable
    public ImViewModel getViewModel() {
        return mViewModel;
    }
}
