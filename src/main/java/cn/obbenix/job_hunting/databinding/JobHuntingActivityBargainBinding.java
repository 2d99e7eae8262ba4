package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_activity_bargain: the views with ids, in the order that JobHuntingActivityBargainBindingImpl hands them over. */
public abstract class JobHuntingActivityBargainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnTeamManagerAgree;

    @NonNull
    public final android.widget.TextView btnWorkerAgree;

    @NonNull
    public final android.widget.TextView btnWorkerGiveUp;

    @NonNull
    public final android.widget.TextView btnWorkerReopen;

    @NonNull
    public final android.view.View dividerBottom;

    @NonNull
    public final android.widget.FrameLayout layoutBottom;

    @NonNull
    public final android.widget.LinearLayout layoutTeamManager;

    @NonNull
    public final android.widget.RelativeLayout layoutTeamManagerBargain;

    @NonNull
    public final android.widget.RelativeLayout layoutTeamManagerReject;

    @NonNull
    public final android.widget.FrameLayout layoutWorker;

    @NonNull
    public final android.widget.RelativeLayout layoutWorkerBargain;

    @NonNull
    public final android.widget.LinearLayout layoutWorkerBargainBtns;

    @NonNull
    public final android.widget.RelativeLayout layoutWorkerGiveUp;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

    protected JobHuntingActivityBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnTeamManagerAgree,
        android.widget.TextView btnWorkerAgree,
        android.widget.TextView btnWorkerGiveUp,
        android.widget.TextView btnWorkerReopen,
        android.view.View dividerBottom,
        android.widget.FrameLayout layoutBottom,
        android.widget.LinearLayout layoutTeamManager,
        android.widget.RelativeLayout layoutTeamManagerBargain,
        android.widget.RelativeLayout layoutTeamManagerReject,
        android.widget.FrameLayout layoutWorker,
        android.widget.RelativeLayout layoutWorkerBargain,
        android.widget.LinearLayout layoutWorkerBargainBtns,
        android.widget.RelativeLayout layoutWorkerGiveUp,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
        cn.obbenix.ui.weights.AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTeamManagerAgree = btnTeamManagerAgree;
        this.btnWorkerAgree = btnWorkerAgree;
        this.btnWorkerGiveUp = btnWorkerGiveUp;
        this.btnWorkerReopen = btnWorkerReopen;
        this.dividerBottom = dividerBottom;
        this.layoutBottom = layoutBottom;
        this.layoutTeamManager = layoutTeamManager;
        this.layoutTeamManagerBargain = layoutTeamManagerBargain;
        this.layoutTeamManagerReject = layoutTeamManagerReject;
        this.layoutWorker = layoutWorker;
        this.layoutWorkerBargain = layoutWorkerBargain;
        this.layoutWorkerBargainBtns = layoutWorkerBargainBtns;
        this.layoutWorkerGiveUp = layoutWorkerGiveUp;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static JobHuntingActivityBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_activity_bargain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingActivityBargainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_activity_bargain, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingActivityBargainBinding bind(@NonNull View view) {
        return (JobHuntingActivityBargainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_activity_bargain);
    }
}
