/*
 * Holds final references to the five views of this dialog: title and description TextViews, an
 * ImageView and TextView pair, and a RecyclerView. A subclass supplies the views. The constructor
 * forwards the first three arguments to ViewDataBinding and then fills each field, so every field
 * is set once and never reassigned.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectWorkspaceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRestartLocation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvRestartLocation;

    @NonNull
    public final TextView tvTitle;


    public DialogSelectWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRestartLocation
        , RecyclerView recyclerView
        , TextView tvDescription
        , TextView tvRestartLocation
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRestartLocation = ivRestartLocation;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
        this.tvRestartLocation = tvRestartLocation;
        this.tvTitle = tvTitle;
    }

}
