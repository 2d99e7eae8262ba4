/*
 * Exposes the five views of a team tag list item as final fields: a title layout with a tag label
 * and a "look all" label, an expandable intro text, and a RecyclerView. A subclass supplies them
 * after finding them in the inflated layout.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTeamTagListBinding extends ViewDataBinding {

    /**
     * Views are taken in alphabetical field order. A subclass must match it, since the two
     * TextViews lookAllTv and teamTitleTag could be swapped without a compile error.
     */
    public ItemTeamTagListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , cn.obbenix.ui.weights.AxzExpandableTextView intro
    , android.widget.TextView lookAllTv
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView teamTitleTag
    , androidx.constraintlayout.widget.ConstraintLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intro = intro;
        this.lookAllTv = lookAllTv;
        this.recyclerView = recyclerView;
        this.teamTitleTag = teamTitleTag;
        this.titleLayout = titleLayout;
    }

    // views
    @NonNull
    public final cn.obbenix.ui.weights.AxzExpandableTextView intro;
    @NonNull
    public final android.widget.TextView lookAllTv;
    /**
     * Only the view reference is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView teamTitleTag;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
}
