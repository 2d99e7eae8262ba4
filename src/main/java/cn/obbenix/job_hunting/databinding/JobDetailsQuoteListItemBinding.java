package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_details_quote_list_item. */
public abstract class JobDetailsQuoteListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView taskName;

    @NonNull
    public final android.widget.TextView taskPrice;

    @NonNull
    public final android.widget.LinearLayout priceLayout;

    @NonNull
    public final android.widget.TextView priceTv;

    @NonNull
    public final android.widget.LinearLayout capacityLayout;

    @NonNull
    public final android.widget.TextView capacityTv;

    @NonNull
    public final android.widget.TextView capacityTipTv;

    @NonNull
    public final android.widget.LinearLayout quoteLayout;

    @NonNull
    public final android.widget.TextView quoteTv;

    @NonNull
    public final android.widget.ImageView imageArrow;

    protected JobDetailsQuoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView taskName,
        android.widget.TextView taskPrice,
        android.widget.LinearLayout priceLayout,
        android.widget.TextView priceTv,
        android.widget.LinearLayout capacityLayout,
        android.widget.TextView capacityTv,
        android.widget.TextView capacityTipTv,
        android.widget.LinearLayout quoteLayout,
        android.widget.TextView quoteTv,
        android.widget.ImageView imageArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskName = taskName;
        this.taskPrice = taskPrice;
        this.priceLayout = priceLayout;
        this.priceTv = priceTv;
        this.capacityLayout = capacityLayout;
        this.capacityTv = capacityTv;
        this.capacityTipTv = capacityTipTv;
        this.quoteLayout = quoteLayout;
        this.quoteTv = quoteTv;
        this.imageArrow = imageArrow;
    }

    @NonNull
    public static JobDetailsQuoteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_quote_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_quote_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsQuoteListItemBinding bind(@NonNull View view) {
        return (JobDetailsQuoteListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_details_quote_list_item);
    }
}
