package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_item_bargain: the views with ids, in the order that JobHuntingItemBargainBindingImpl hands them over. */
public abstract class JobHuntingItemBargainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTimeline;

    @NonNull
    public final android.widget.LinearLayout layoutCapacity;

    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    @NonNull
    public final android.widget.LinearLayout layoutPrice;

    @NonNull
    public final android.widget.LinearLayout layoutPriceAndCapacity;

    @NonNull
    public final android.widget.TextView capacityTv;

    @NonNull
    public final android.widget.TextView tvCapacityChange;

    @NonNull
    public final android.widget.TextView tvCapacityTitle;

    @NonNull
    public final android.widget.TextView tvCapacityUnit;

    @NonNull
    public final android.widget.TextView tvHistoryJobDetail;

    @NonNull
    public final android.widget.TextView priceTv;

    @NonNull
    public final android.widget.TextView tvPriceChange;

    @NonNull
    public final android.widget.TextView tvPriceTip;

    @NonNull
    public final android.widget.TextView tvPriceTitle;

    @NonNull
    public final android.widget.TextView tvPriceUnit;

    @NonNull
    public final android.widget.TextView tvReason;

    @NonNull
    public final android.widget.TextView timeTv;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View viewDividerInfo;

    @NonNull
    public final android.view.View viewLine1;

    @NonNull
    public final android.view.View viewLine2;

    protected JobHuntingItemBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivTimeline,
        android.widget.LinearLayout layoutCapacity,
        android.widget.LinearLayout layoutRoot,
        android.widget.LinearLayout layoutPrice,
        android.widget.LinearLayout layoutPriceAndCapacity,
        android.widget.TextView capacityTv,
        android.widget.TextView tvCapacityChange,
        android.widget.TextView tvCapacityTitle,
        android.widget.TextView tvCapacityUnit,
        android.widget.TextView tvHistoryJobDetail,
        android.widget.TextView priceTv,
        android.widget.TextView tvPriceChange,
        android.widget.TextView tvPriceTip,
        android.widget.TextView tvPriceTitle,
        android.widget.TextView tvPriceUnit,
        android.widget.TextView tvReason,
        android.widget.TextView timeTv,
        android.widget.TextView tvTitle,
        android.view.View viewDividerInfo,
        android.view.View viewLine1,
        android.view.View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTimeline = ivTimeline;
        this.layoutCapacity = layoutCapacity;
        this.layoutRoot = layoutRoot;
        this.layoutPrice = layoutPrice;
        this.layoutPriceAndCapacity = layoutPriceAndCapacity;
        this.capacityTv = capacityTv;
        this.tvCapacityChange = tvCapacityChange;
        this.tvCapacityTitle = tvCapacityTitle;
        this.tvCapacityUnit = tvCapacityUnit;
        this.tvHistoryJobDetail = tvHistoryJobDetail;
        this.priceTv = priceTv;
        this.tvPriceChange = tvPriceChange;
        this.tvPriceTip = tvPriceTip;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPriceUnit = tvPriceUnit;
        this.tvReason = tvReason;
        this.timeTv = timeTv;
        this.tvTitle = tvTitle;
        this.viewDividerInfo = viewDividerInfo;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @NonNull
    public static JobHuntingItemBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_bargain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemBargainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_bargain, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemBargainBinding bind(@NonNull View view) {
        return (JobHuntingItemBargainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_item_bargain);
    }
}
