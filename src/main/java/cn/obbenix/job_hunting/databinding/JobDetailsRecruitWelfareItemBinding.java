package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_details_recruit_welfare_item: no code of this part reads its views. */
public abstract class JobDetailsRecruitWelfareItemBinding extends ViewDataBinding {
    protected JobDetailsRecruitWelfareItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static JobDetailsRecruitWelfareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_recruit_welfare_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsRecruitWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_details_recruit_welfare_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobDetailsRecruitWelfareItemBinding bind(@NonNull View view) {
        return (JobDetailsRecruitWelfareItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_details_recruit_welfare_item);
    }
}
