/*
 * Abstract holder for a layout's ImageView, LetterBarView, RecyclerView and search TextView. A
 * subclass locates the views and passes them to the constructor, which keeps them in final fields
 * for direct use. No binding variables are declared.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFragmentAllTeamCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivToTop;
    @NonNull
    public final cn.obbenix.app.login.weights.LetterBarView letterBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvSearch;

    public LoginFragmentAllTeamCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
     , android.widget.ImageView ivToTop
     , cn.obbenix.app.login.weights.LetterBarView letterBar
     , androidx.recyclerview.widget.RecyclerView recyclerView
     , android.widget.TextView tvSearch
    ) {
        // The superclass runs first, so the four view fields are null until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToTop = ivToTop;
        this.letterBar = letterBar;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }

}
