/*
 * Holds the typed views of the login history screen, a list and a title bar, which the generated
 * implementation passes in after mapping the layout. The root layout and dirty-flag handling come
 * from the implementation.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLoginHistoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;
    public ActivityLoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, cn.obbenix.ui.weights.AxzTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
