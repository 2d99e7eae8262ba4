package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_item_my_recruit: the views MyRecruitItem shows a job in. */
public abstract class JobHuntingItemMyRecruitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView btnModify;

    @NonNull
    public final android.widget.TextView btnClose;

    protected JobHuntingItemMyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTitle,
        android.widget.TextView tvInfo,
        android.widget.TextView tvStatus,
        android.widget.TextView btnModify,
        android.widget.TextView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvInfo = tvInfo;
        this.tvStatus = tvStatus;
        this.btnModify = btnModify;
        this.btnClose = btnClose;
    }

    @NonNull
    public static JobHuntingItemMyRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_my_recruit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemMyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_my_recruit, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemMyRecruitBinding bind(@NonNull View view) {
        return (JobHuntingItemMyRecruitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_item_my_recruit);
    }
}
