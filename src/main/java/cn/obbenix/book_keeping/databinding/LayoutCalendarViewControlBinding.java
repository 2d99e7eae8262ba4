/*
 * Pairs ViewDataBinding's state with one final reference to a ConstraintLayout. A subclass
 * supplies that view, and the constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding before storing the view.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCalendarViewControlBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout controlLayout;


    public LayoutCalendarViewControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout controlLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlLayout = controlLayout;
    }

}
