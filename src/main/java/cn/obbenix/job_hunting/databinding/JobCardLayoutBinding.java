package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.pojo.WorkerBasicInfo;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_card_layout: the views with ids, in the order that JobCardLayoutBindingImpl hands them over. */
public abstract class JobCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView intro;

    @NonNull
    public final android.widget.TextView jobWorkHistory;

    @NonNull
    public final android.widget.TextView jobInfoEditText;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView mboundView1;

    @NonNull
    public final android.widget.TextView realNameOrAxzo;

    @NonNull
    public final android.widget.TextView task;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutIconName;

    @NonNull
    public final android.widget.LinearLayout llRealName;

    @NonNull
    public final android.widget.TextView other;

    @NonNull
    public final android.widget.TextView tvWorkAge;

    @NonNull
    public final android.widget.TextView tvPersonal;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView userinfo;

    @NonNull
    public final android.view.View userinfoLine;

    @NonNull
    public final android.widget.TextView workAge;

    @NonNull
    public final android.widget.TextView mboundView5;

    @Bindable
    protected WorkerBasicInfo mWorkerBasicInfo;

    protected JobCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView intro,
        android.widget.TextView jobWorkHistory,
        android.widget.TextView jobInfoEditText,
        android.widget.TextView name,
        cn.obbenix.ui.weights.AxzUserHeadView mboundView1,
        android.widget.TextView realNameOrAxzo,
        android.widget.TextView task,
        androidx.constraintlayout.widget.ConstraintLayout layoutIconName,
        android.widget.LinearLayout llRealName,
        android.widget.TextView other,
        android.widget.TextView tvWorkAge,
        android.widget.TextView tvPersonal,
        android.widget.TextView tvTips,
        android.widget.TextView userinfo,
        android.view.View userinfoLine,
        android.widget.TextView workAge,
        android.widget.TextView mboundView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intro = intro;
        this.jobWorkHistory = jobWorkHistory;
        this.jobInfoEditText = jobInfoEditText;
        this.name = name;
        this.mboundView1 = mboundView1;
        this.realNameOrAxzo = realNameOrAxzo;
        this.task = task;
        this.layoutIconName = layoutIconName;
        this.llRealName = llRealName;
        this.other = other;
        this.tvWorkAge = tvWorkAge;
        this.tvPersonal = tvPersonal;
        this.tvTips = tvTips;
        this.userinfo = userinfo;
        this.userinfoLine = userinfoLine;
        this.workAge = workAge;
        this.mboundView5 = mboundView5;
    }

    public abstract void setWorkerBasicInfo(@Nullable WorkerBasicInfo WorkerBasicInfo);

    @Nullable
    public WorkerBasicInfo getWorkerBasicInfo() {
        return mWorkerBasicInfo;
    }

    @NonNull
    public static JobCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_card_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_card_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobCardLayoutBinding bind(@NonNull View view) {
        return (JobCardLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_card_layout);
    }
}
