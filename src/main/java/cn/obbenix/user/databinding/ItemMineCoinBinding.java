/*
 * Holds typed references to an item with two text views separated by a divider view inside a
 * ConstraintLayout root. The subclass sets them once through the constructor, and they stay fixed
 * afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineCoinBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView secondTextView;

    /**
     * firstTextView and secondTextView share a type, so their argument order decides which view is
     * which.
     */
    public ItemMineCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout rootLayout, TextView firstTextView, View divider,
          TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.divider = divider;
        this.secondTextView = secondTextView;
    }
}
