package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_item_search_history. */
public abstract class JobItemSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    protected JobItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static JobItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_item_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_item_search_history, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobItemSearchHistoryBinding bind(@NonNull View view) {
        return (JobItemSearchHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_item_search_history);
    }
}
