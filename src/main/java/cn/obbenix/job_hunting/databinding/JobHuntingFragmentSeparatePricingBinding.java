/*
 * Holds a layout's LinearLayout and RecyclerView as public final fields, set once in the
 * constructor after it passes the binding component, root view and local field count to
 * ViewDataBinding. The concrete subclass supplies the views from its mapped slots.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JobHuntingFragmentSeparatePricingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutEditPricing;
    @NonNull
    public final RecyclerView recyclerView;
    public JobHuntingFragmentSeparatePricingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEditPricing, RecyclerView recyclerView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEditPricing = layoutEditPricing;
        this.recyclerView = recyclerView;
    }
}
