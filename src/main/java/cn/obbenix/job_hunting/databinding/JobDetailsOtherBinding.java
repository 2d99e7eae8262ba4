package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_details_other: no code of this part reads its views. */
public abstract class JobDetailsOtherBinding extends ViewDataBinding {
    protected JobDetailsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static JobDetailsOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_other, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsOtherBinding bind(@NonNull View view) {
        return (JobDetailsOtherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_details_other);
    }
}
