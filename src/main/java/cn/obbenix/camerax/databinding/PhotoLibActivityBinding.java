/*
 * Holds one final RecyclerView reference on top of ViewDataBinding's state. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and then stores
 * the list view.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoLibActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;


    public PhotoLibActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
