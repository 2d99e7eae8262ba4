/*
 * Holds six views of a layout, among them a WholePricingItem, as public final fields that the
 * concrete subclass fills from its mapped slots. The constructor first forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view once.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.widget.WholePricingItem;

public abstract class JobHuntingFragmentPricingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout layoutAddJobRequirement;
    @NonNull
    public final LinearLayout layoutJobRequirement;
    @NonNull
    public final WholePricingItem layoutPricing;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvState;
    /**
     * The parameter order must match the casts in JobHuntingFragmentPricingBindingImpl, which
     * passes 0 for the local field count.
     */
    public JobHuntingFragmentPricingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivState, LinearLayout layoutAddJobRequirement,
            LinearLayout layoutJobRequirement, WholePricingItem layoutPricing, TextView tvDesc, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.layoutAddJobRequirement = layoutAddJobRequirement;
        this.layoutJobRequirement = layoutJobRequirement;
        this.layoutPricing = layoutPricing;
        this.tvDesc = tvDesc;
        this.tvState = tvState;
    }
}
