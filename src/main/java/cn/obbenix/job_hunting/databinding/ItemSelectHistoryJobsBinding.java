package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_select_history_jobs. */
public abstract class ItemSelectHistoryJobsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvTags;

    @NonNull
    public final cn.obbenix.ui.weights.SingleLineTagLayout skillsView;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView publishDateView;

    @NonNull
    public final cn.obbenix.job_hunting.widget.StatusLabelView statusLabel;

    protected ItemSelectHistoryJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout itemLayout,
        android.widget.TextView titleView,
        android.widget.TextView tvPrice,
        android.widget.TextView tvTags,
        cn.obbenix.ui.weights.SingleLineTagLayout skillsView,
        android.widget.TextView tvDesc,
        android.widget.TextView publishDateView,
        cn.obbenix.job_hunting.widget.StatusLabelView statusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.titleView = titleView;
        this.tvPrice = tvPrice;
        this.tvTags = tvTags;
        this.skillsView = skillsView;
        this.tvDesc = tvDesc;
        this.publishDateView = publishDateView;
        this.statusLabel = statusLabel;
    }

    @NonNull
    public static ItemSelectHistoryJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_history_jobs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectHistoryJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_history_jobs, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectHistoryJobsBinding bind(@NonNull View view) {
        return (ItemSelectHistoryJobsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_history_jobs);
    }
}
