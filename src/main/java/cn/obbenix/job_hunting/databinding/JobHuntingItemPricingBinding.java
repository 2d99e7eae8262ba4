package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout job_hunting_item_pricing. */
public final class JobHuntingItemPricingBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutPricing;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputPricingUnitItem layoutPricingUnit;

    @NonNull
    public final android.widget.LinearLayout layoutBargain;

    @NonNull
    public final cn.obbenix.job_hunting.widget.FormMultiSelectItem layoutAcceptBargain;

    @NonNull
    public final android.view.View dividerAcceptBargain;

    @NonNull
    public final android.widget.LinearLayout layoutBargainRange;

    @NonNull
    public final android.widget.TextView tvBargainRangeTitle;

    @NonNull
    public final android.widget.EditText etMinPrice;

    @NonNull
    public final android.widget.EditText etMaxPrice;

    @NonNull
    public final android.widget.TextView tvBargainErrorTip;

    @NonNull
    public final android.view.View dividerBottom;

    private JobHuntingItemPricingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull cn.obbenix.ui.weights.form.FormInputItem layoutPricing, @NonNull cn.obbenix.ui.weights.form.FormInputPricingUnitItem layoutPricingUnit, @NonNull android.widget.LinearLayout layoutBargain, @NonNull cn.obbenix.job_hunting.widget.FormMultiSelectItem layoutAcceptBargain, @NonNull android.view.View dividerAcceptBargain, @NonNull android.widget.LinearLayout layoutBargainRange, @NonNull android.widget.TextView tvBargainRangeTitle, @NonNull android.widget.EditText etMinPrice, @NonNull android.widget.EditText etMaxPrice, @NonNull android.widget.TextView tvBargainErrorTip, @NonNull android.view.View dividerBottom) {
        this.rootView = rootView;
        this.layoutPricing = layoutPricing;
        this.layoutPricingUnit = layoutPricingUnit;
        this.layoutBargain = layoutBargain;
        this.layoutAcceptBargain = layoutAcceptBargain;
        this.dividerAcceptBargain = dividerAcceptBargain;
        this.layoutBargainRange = layoutBargainRange;
        this.tvBargainRangeTitle = tvBargainRangeTitle;
        this.etMinPrice = etMinPrice;
        this.etMaxPrice = etMaxPrice;
        this.tvBargainErrorTip = tvBargainErrorTip;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobHuntingItemPricingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.job_hunting_item_pricing, parent);
        return bind(parent);
    }

    @NonNull
    public static JobHuntingItemPricingBinding bind(@NonNull View rootView) {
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
            id = R.id.layoutBargain;
            android.widget.LinearLayout layoutBargain = ViewBindings.findChildViewById(rootView, id);
            if (layoutBargain == null) {
                break missingId;
            }
            id = R.id.layoutAcceptBargain;
            cn.obbenix.job_hunting.widget.FormMultiSelectItem layoutAcceptBargain = ViewBindings.findChildViewById(rootView, id);
            if (layoutAcceptBargain == null) {
                break missingId;
            }
            id = R.id.dividerAcceptBargain;
            android.view.View dividerAcceptBargain = ViewBindings.findChildViewById(rootView, id);
            if (dividerAcceptBargain == null) {
                break missingId;
            }
            id = R.id.layoutBargainRange;
            android.widget.LinearLayout layoutBargainRange = ViewBindings.findChildViewById(rootView, id);
            if (layoutBargainRange == null) {
                break missingId;
            }
            id = R.id.tvBargainRangeTitle;
            android.widget.TextView tvBargainRangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBargainRangeTitle == null) {
                break missingId;
            }
            id = R.id.etMinPrice;
            android.widget.EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMinPrice == null) {
                break missingId;
            }
            id = R.id.etMaxPrice;
            android.widget.EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMaxPrice == null) {
                break missingId;
            }
            id = R.id.tvBargainErrorTip;
            android.widget.TextView tvBargainErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBargainErrorTip == null) {
                break missingId;
            }
            id = R.id.dividerBottom;
            android.view.View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            return new JobHuntingItemPricingBinding((android.widget.LinearLayout) rootView, layoutPricing, layoutPricingUnit, layoutBargain, layoutAcceptBargain, dividerAcceptBargain, layoutBargainRange, tvBargainRangeTitle, etMinPrice, etMaxPrice, tvBargainErrorTip, dividerBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
