/*
 * Exposes the views of the team search screen as final fields: a search text box, a cancel label,
 * a history heading, two image views, a constraint container and two lists. A subclass finds these
 * views once and hands them to the constructor in a fixed parameter order, which must match the
 * order in which it casts its lookup slots.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySeachTeamBinding extends ViewDataBinding {
    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final ImageView ivClearHistoryContent;

    @NonNull
    public final ConstraintLayout llSearchLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHistory;

    /**
     * Stores each argument as given; the base class receives the root and the local field count,
     * which the concrete subclass passes as 0 because this layout observes nothing.
     */
    public ActivitySeachTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText edSearch, ImageView ivClearHistory,
                                    ImageView ivClearHistoryContent,
                                    ConstraintLayout llSearchLayout, RecyclerView recyclerView,
                                    RecyclerView recyclerViewHistory, TextView tvCancel,
                                    TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.ivClearHistory = ivClearHistory;
        this.ivClearHistoryContent = ivClearHistoryContent;
        this.llSearchLayout = llSearchLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.tvCancel = tvCancel;
        this.tvHistory = tvHistory;
    }

}
