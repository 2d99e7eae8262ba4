/*
 * Abstract holder for the job-order list layout's two views, a RecyclerView and the
 * SmartRefreshLayout that contains it, both set once by the implementation class.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJobOrderListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * In the implementation the refresh layout is also the layout root, taken from slot 0.
     */
    public FragmentJobOrderListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
