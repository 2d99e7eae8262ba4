/*
 * Exposes two text views of the empty worker card item, a title and an optional tip, as final
 * fields set once by the constructor.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkerCardEmptyBinding extends ViewDataBinding {

    /**
     * optionalTips comes before title; subclasses must pass them in that order.
     */
    public ItemWorkerCardEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView optionalTips
    , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionalTips = optionalTips;
        this.title = title;
    }

    // views
    @NonNull
    public final android.widget.TextView optionalTips;
    @NonNull
    public final android.widget.TextView title;
}
