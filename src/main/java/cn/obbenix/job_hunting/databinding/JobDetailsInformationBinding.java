package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_details_information. */
public abstract class JobDetailsInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTag;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected JobDetailsInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView contentTv,
        androidx.recyclerview.widget.RecyclerView recyclerViewTag,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.recyclerViewTag = recyclerViewTag;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static JobDetailsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_information, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsInformationBinding bind(@NonNull View view) {
        return (JobDetailsInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_details_information);
    }
}
