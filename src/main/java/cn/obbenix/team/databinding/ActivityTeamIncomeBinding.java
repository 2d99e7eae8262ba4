/*
 * Holds the team income screen's title bar and frame container as final fields, filled once by a
 * concrete subclass from the inflated view tree so callers can reach them without an ID lookup.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityTeamIncomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fmContainer;

    @NonNull
    public final AxzTitleBar titleBar;

    public ActivityTeamIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout fmContainer, AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmContainer = fmContainer;
        this.titleBar = titleBar;
    }

}
