/*
 * Holds typed references to the views of a screen with a title bar, a refresh layout wrapping a
 * list, and a row holding reset and confirm buttons. A subclass finds the views in the inflated
 * layout, casts them and passes them in. The constructor hands the binding component, root view
 * and observed-field count to ViewDataBinding, then stores each view once in a final field.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectHistoryJobsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout resetOrSureLayout;

    @NonNull
    public final AxzButton makeSureButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AxzButton resetButton;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AxzTitleBar titleBar;

    /**
     * The subclass decides which bindings-array slot feeds each parameter, so adding, removing or
     * reordering parameters here needs the matching change in its super call.
     */
    public ActivitySelectHistoryJobsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout resetOrSureLayout, AxzButton makeSureButton, RecyclerView recyclerView
        , AxzButton resetButton, SmartRefreshLayout smartRefreshLayout, AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetOrSureLayout = resetOrSureLayout;
        this.makeSureButton = makeSureButton;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }
}
