package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout job_hunting_whole_pricing_item. */
public final class JobHuntingWholePricingItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutPricing;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputPricingUnitItem layoutPricingUnit;

    private JobHuntingWholePricingItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull cn.obbenix.ui.weights.form.FormInputItem layoutPricing, @NonNull cn.obbenix.ui.weights.form.FormInputPricingUnitItem layoutPricingUnit) {
        this.rootView = rootView;
        this.layoutPricing = layoutPricing;
        this.layoutPricingUnit = layoutPricingUnit;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobHuntingWholePricingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobHuntingWholePricingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.job_hunting_whole_pricing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobHuntingWholePricingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutPricing;
            cn.obbenix.ui.weights.form.FormInputItem layoutPricing = ViewBindings.findChildViewById(rootView, id);
            if (layoutPricing == null) {
                break missingId;
            }
            id = R.id.layoutPricingUnit;
            cn.obbenix.ui.weights.form.FormInputPricingUnitItem layoutPricingUnit = ViewBindings.findChildViewById(rootView, id);
            if (layoutPricingUnit == null) {
                break missingId;
            }
            return new JobHuntingWholePricingItemBinding((android.widget.LinearLayout) rootView, layoutPricing, layoutPricingUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
