/*
 * Holds typed references to a team-details screen: a title bar, a divider above a refresh layout
 * that wraps a list, a second divider, and a bottom ConstraintLayout with two AxzButtons. A
 * subclass maps and casts the views. This constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view in a final field.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTeamDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AxzButton attentionTeamButton;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AxzButton contactButton;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AxzTitleBar titleBar;

    @NonNull
    public final View topDividerView;

    /**
     * The subclass supplies these eight views by position from its bindings array, so any change
     * to this parameter list must be mirrored in its super call.
     */
    public ActivityTeamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AxzButton attentionTeamButton, ConstraintLayout bottomLayout
        , AxzButton contactButton, View dividerView, RecyclerView recyclerView
        , SmartRefreshLayout smartRefreshLayout, AxzTitleBar titleBar, View topDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionTeamButton = attentionTeamButton;
        this.bottomLayout = bottomLayout;
        this.contactButton = contactButton;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.topDividerView = topDividerView;
    }
}
