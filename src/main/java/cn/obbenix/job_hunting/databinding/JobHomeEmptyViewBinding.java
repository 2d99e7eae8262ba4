package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_home_empty_view. */
public abstract class JobHomeEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyTitle;

    @NonNull
    public final android.widget.TextView emptyModify;

    protected JobHomeEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView emptyTitle,
        android.widget.TextView emptyModify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTitle = emptyTitle;
        this.emptyModify = emptyModify;
    }

    @NonNull
    public static JobHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_home_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_home_empty_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHomeEmptyViewBinding bind(@NonNull View view) {
        return (JobHomeEmptyViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_home_empty_view);
    }
}
