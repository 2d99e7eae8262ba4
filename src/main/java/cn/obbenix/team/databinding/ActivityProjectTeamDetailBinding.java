/*
 * Holds direct references to the three views of the project team detail layout: a constraint
 * container, a list and a title bar. A concrete subclass looks them up once and passes them to the
 * constructor, so callers read final fields instead of searching by ID.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityProjectTeamDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout operateArea;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AxzTitleBar titleBar;

    public ActivityProjectTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout operateArea, RecyclerView recycler, AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operateArea = operateArea;
        this.recycler = recycler;
        this.titleBar = titleBar;
    }

}
