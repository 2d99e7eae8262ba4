/*
 * Abstract holder for a layout's two text views and one RecyclerView, which a subclass locates and
 * passes to the constructor to keep in final fields.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFragmentTypeListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public LoginFragmentTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount
     , android.widget.TextView firstTextView
     , android.widget.TextView secondTextView
     , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the view
        // fields below are assigned only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
    }

}
