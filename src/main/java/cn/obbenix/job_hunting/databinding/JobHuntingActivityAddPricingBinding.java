package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_activity_add_pricing. */
public abstract class JobHuntingActivityAddPricingBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    protected JobHuntingActivityAddPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator indicator,
        androidx.core.widget.NestedScrollView scrollView,
        android.widget.LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.scrollView = scrollView;
        this.layoutContent = layoutContent;
    }

    @NonNull
    public static JobHuntingActivityAddPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_activity_add_pricing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingActivityAddPricingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_activity_add_pricing, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingActivityAddPricingBinding bind(@NonNull View view) {
        return (JobHuntingActivityAddPricingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_activity_add_pricing);
    }
}
