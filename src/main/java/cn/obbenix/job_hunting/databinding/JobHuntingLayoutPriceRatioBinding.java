package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout job_hunting_layout_price_ratio. */
public final class JobHuntingLayoutPriceRatioBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.TextView tvMaxPrice;

    @NonNull
    public final android.widget.TextView tvErrorTip;

    @NonNull
    public final android.view.View divider;

    private JobHuntingLayoutPriceRatioBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etContent, @NonNull android.widget.TextView tvMaxPrice, @NonNull android.widget.TextView tvErrorTip, @NonNull android.view.View divider) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvMaxPrice = tvMaxPrice;
        this.tvErrorTip = tvErrorTip;
        this.divider = divider;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobHuntingLayoutPriceRatioBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.job_hunting_layout_price_ratio, parent);
        return bind(parent);
    }

    @NonNull
    public static JobHuntingLayoutPriceRatioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etContent;
            android.widget.EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.tvMaxPrice;
            android.widget.TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxPrice == null) {
                break missingId;
            }
            id = R.id.tvErrorTip;
            android.widget.TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTip == null) {
                break missingId;
            }
            id = R.id.divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new JobHuntingLayoutPriceRatioBinding((android.widget.LinearLayout) rootView, etContent, tvMaxPrice, tvErrorTip, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
