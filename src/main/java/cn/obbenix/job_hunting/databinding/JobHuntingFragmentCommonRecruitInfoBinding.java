package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_fragment_common_recruit_info: the views with ids, in the order that JobHuntingFragmentCommonRecruitInfoBindingImpl hands them over. */
public abstract class JobHuntingFragmentCommonRecruitInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProjectDelete;

    @NonNull
    public final android.widget.ImageView ivProjectEdit;

    @NonNull
    public final android.widget.ImageView ivProjectState;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutAdditionRemark;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormSelectItem layoutArrivalTime;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormSelectItem layoutDuration;

    @NonNull
    public final android.widget.LinearLayout layoutInputProject;

    @NonNull
    public final android.widget.LinearLayout layoutInputProjectInfo;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutLastPayTime;

    @NonNull
    public final android.widget.LinearLayout layoutProjectInfo;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutProjectOverview;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutProjectSize;

    @NonNull
    public final android.widget.LinearLayout layoutSelectExistProject;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormSelectItem layoutSettlementCycle;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutSettlementCyclePercent;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormSelectItem layoutTrialTime;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPics;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewWelfare;

    @NonNull
    public final android.widget.TextView tvBuildScale;

    @NonNull
    public final android.widget.TextView tvPlanTime;

    @NonNull
    public final android.widget.TextView tvProjectName;

    @NonNull
    public final android.widget.TextView tvTitleProject;

    @NonNull
    public final android.widget.TextView tvTitleUploadPics;

    @NonNull
    public final android.widget.TextView tvTitleWelfare;

    protected JobHuntingFragmentCommonRecruitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivProjectDelete,
        android.widget.ImageView ivProjectEdit,
        android.widget.ImageView ivProjectState,
        cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutAdditionRemark,
        cn.obbenix.ui.weights.form.FormSelectItem layoutArrivalTime,
        cn.obbenix.ui.weights.form.FormSelectItem layoutDuration,
        android.widget.LinearLayout layoutInputProject,
        android.widget.LinearLayout layoutInputProjectInfo,
        cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutLastPayTime,
        android.widget.LinearLayout layoutProjectInfo,
        cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutProjectOverview,
        cn.obbenix.ui.weights.form.FormInputItem layoutProjectSize,
        android.widget.LinearLayout layoutSelectExistProject,
        cn.obbenix.ui.weights.form.FormSelectItem layoutSettlementCycle,
        cn.obbenix.ui.weights.form.FormInputItem layoutSettlementCyclePercent,
        cn.obbenix.ui.weights.form.FormSelectItem layoutTrialTime,
        androidx.recyclerview.widget.RecyclerView recyclerViewPics,
        androidx.recyclerview.widget.RecyclerView recyclerViewWelfare,
        android.widget.TextView tvBuildScale,
        android.widget.TextView tvPlanTime,
        android.widget.TextView tvProjectName,
        android.widget.TextView tvTitleProject,
        android.widget.TextView tvTitleUploadPics,
        android.widget.TextView tvTitleWelfare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProjectDelete = ivProjectDelete;
        this.ivProjectEdit = ivProjectEdit;
        this.ivProjectState = ivProjectState;
        this.layoutAdditionRemark = layoutAdditionRemark;
        this.layoutArrivalTime = layoutArrivalTime;
        this.layoutDuration = layoutDuration;
        this.layoutInputProject = layoutInputProject;
        this.layoutInputProjectInfo = layoutInputProjectInfo;
        this.layoutLastPayTime = layoutLastPayTime;
        this.layoutProjectInfo = layoutProjectInfo;
        this.layoutProjectOverview = layoutProjectOverview;
        this.layoutProjectSize = layoutProjectSize;
        this.layoutSelectExistProject = layoutSelectExistProject;
        this.layoutSettlementCycle = layoutSettlementCycle;
        this.layoutSettlementCyclePercent = layoutSettlementCyclePercent;
        this.layoutTrialTime = layoutTrialTime;
        this.recyclerViewPics = recyclerViewPics;
        this.recyclerViewWelfare = recyclerViewWelfare;
        this.tvBuildScale = tvBuildScale;
        this.tvPlanTime = tvPlanTime;
        this.tvProjectName = tvProjectName;
        this.tvTitleProject = tvTitleProject;
        this.tvTitleUploadPics = tvTitleUploadPics;
        this.tvTitleWelfare = tvTitleWelfare;
    }

    @NonNull
    public static JobHuntingFragmentCommonRecruitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_fragment_common_recruit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingFragmentCommonRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_fragment_common_recruit_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingFragmentCommonRecruitInfoBinding bind(@NonNull View view) {
        return (JobHuntingFragmentCommonRecruitInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_fragment_common_recruit_info);
    }
}
