/*
 * Holds the team selection dialog's image view and list as final fields, set once by a concrete
 * subclass from the inflated tree so callers need no ID lookups.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectTeamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogSelectTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivDismiss, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
        this.recyclerView = recyclerView;
    }

}
