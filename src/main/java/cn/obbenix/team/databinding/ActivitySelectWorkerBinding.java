/*
 * Gives the worker selection screen direct references to its seven views: a title bar, a search
 * box, two linear layouts, a text view, a list and a button. A concrete subclass resolves these
 * once from the view tree and passes them in the constructor's parameter order. After that they
 * stay fixed for the binding's life.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivitySelectWorkerBinding extends ViewDataBinding {
    @NonNull
    public final AxzButton btnComplete;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final LinearLayout llBtnBrg;

    @NonNull
    public final LinearLayout llSearchResult;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView searchResult;

    @NonNull
    public final AxzTitleBar titleBar;

    public ActivitySelectWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AxzButton btnComplete, EditText edSearch,
                                       LinearLayout llBtnBrg, LinearLayout llSearchResult,
                                       RecyclerView recyclerView, TextView searchResult,
                                       AxzTitleBar titleBar) {
        // The base class takes the root and the count of observed fields before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.edSearch = edSearch;
        this.llBtnBrg = llBtnBrg;
        this.llSearchResult = llSearchResult;
        this.recyclerView = recyclerView;
        this.searchResult = searchResult;
        this.titleBar = titleBar;
    }

}
