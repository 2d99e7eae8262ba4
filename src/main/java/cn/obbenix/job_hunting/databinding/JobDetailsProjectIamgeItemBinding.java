package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_details_project_iamge_item. */
public abstract class JobDetailsProjectIamgeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView jobDetailsProjectImage;

    protected JobDetailsProjectIamgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView jobDetailsProjectImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jobDetailsProjectImage = jobDetailsProjectImage;
    }

    @NonNull
    public static JobDetailsProjectIamgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_project_iamge_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsProjectIamgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_project_iamge_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsProjectIamgeItemBinding bind(@NonNull View view) {
        return (JobDetailsProjectIamgeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_details_project_iamge_item);
    }
}
