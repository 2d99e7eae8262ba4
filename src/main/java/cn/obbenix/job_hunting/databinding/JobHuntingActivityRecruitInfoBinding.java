package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_activity_recruit_info: the views with ids, in the order that JobHuntingActivityRecruitInfoBindingImpl hands them over. */
public abstract class JobHuntingActivityRecruitInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCommit;

    @NonNull
    public final android.widget.TextView btnSkip;

    @NonNull
    public final android.view.View dividerBottom;

    @NonNull
    public final android.widget.ImageView ivProjectDelete;

    @NonNull
    public final android.widget.ImageView ivProjectEdit;

    @NonNull
    public final android.widget.ImageView ivProjectState;

    @NonNull
    public final cn.obbenix.job_hunting.widget.FormLabelSelectionItem lastPayTimeItem;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutAdditionalRemark;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormSelectItem layoutArrivalTime;

    @NonNull
    public final android.widget.LinearLayout layoutBottom;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormSelectItem layoutDuration;

    @NonNull
    public final android.widget.LinearLayout layoutInputProject;

    @NonNull
    public final android.widget.LinearLayout layoutInputProjectInfo;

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
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView progressTips;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPics;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewWelfare;

    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

    @NonNull
    public final android.widget.TextView tvBuildScale;

    @NonNull
    public final android.widget.TextView tvPicCount;

    @NonNull
    public final android.widget.TextView tvPlanTime;

    @NonNull
    public final android.widget.TextView tvProjectCategory;

    @NonNull
    public final android.widget.TextView tvProjectName;

    @NonNull
    public final android.widget.TextView tvProjectStructure;

    @NonNull
    public final android.widget.TextView tvProjectUse;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvTitleProject;

    @NonNull
    public final android.widget.TextView tvTitleUploadPics;

    @NonNull
    public final android.widget.TextView tvTitleWelfare;

    protected JobHuntingActivityRecruitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCommit,
        android.widget.TextView btnSkip,
        android.view.View dividerBottom,
        android.widget.ImageView ivProjectDelete,
        android.widget.ImageView ivProjectEdit,
        android.widget.ImageView ivProjectState,
        cn.obbenix.job_hunting.widget.FormLabelSelectionItem lastPayTimeItem,
        cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutAdditionalRemark,
        cn.obbenix.ui.weights.form.FormSelectItem layoutArrivalTime,
        android.widget.LinearLayout layoutBottom,
        android.widget.LinearLayout layoutContent,
        cn.obbenix.ui.weights.form.FormSelectItem layoutDuration,
        android.widget.LinearLayout layoutInputProject,
        android.widget.LinearLayout layoutInputProjectInfo,
        android.widget.LinearLayout layoutProjectInfo,
        cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutProjectOverview,
        cn.obbenix.ui.weights.form.FormInputItem layoutProjectSize,
        android.widget.LinearLayout layoutSelectExistProject,
        cn.obbenix.ui.weights.form.FormSelectItem layoutSettlementCycle,
        cn.obbenix.ui.weights.form.FormInputItem layoutSettlementCyclePercent,
        cn.obbenix.ui.weights.form.FormSelectItem layoutTrialTime,
        android.widget.ProgressBar progressBar,
        android.widget.TextView progressTips,
        androidx.recyclerview.widget.RecyclerView recyclerViewPics,
        androidx.recyclerview.widget.RecyclerView recyclerViewWelfare,
        cn.obbenix.ui.weights.AxzTitleBar titleBar,
        android.widget.TextView tvBuildScale,
        android.widget.TextView tvPicCount,
        android.widget.TextView tvPlanTime,
        android.widget.TextView tvProjectCategory,
        android.widget.TextView tvProjectName,
        android.widget.TextView tvProjectStructure,
        android.widget.TextView tvProjectUse,
        android.widget.TextView tvTip,
        android.widget.TextView tvTitleProject,
        android.widget.TextView tvTitleUploadPics,
        android.widget.TextView tvTitleWelfare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnSkip = btnSkip;
        this.dividerBottom = dividerBottom;
        this.ivProjectDelete = ivProjectDelete;
        this.ivProjectEdit = ivProjectEdit;
        this.ivProjectState = ivProjectState;
        this.lastPayTimeItem = lastPayTimeItem;
        this.layoutAdditionalRemark = layoutAdditionalRemark;
        this.layoutArrivalTime = layoutArrivalTime;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutDuration = layoutDuration;
        this.layoutInputProject = layoutInputProject;
        this.layoutInputProjectInfo = layoutInputProjectInfo;
        this.layoutProjectInfo = layoutProjectInfo;
        this.layoutProjectOverview = layoutProjectOverview;
        this.layoutProjectSize = layoutProjectSize;
        this.layoutSelectExistProject = layoutSelectExistProject;
        this.layoutSettlementCycle = layoutSettlementCycle;
        this.layoutSettlementCyclePercent = layoutSettlementCyclePercent;
        this.layoutTrialTime = layoutTrialTime;
        this.progressBar = progressBar;
        this.progressTips = progressTips;
        this.recyclerViewPics = recyclerViewPics;
        this.recyclerViewWelfare = recyclerViewWelfare;
        this.titleBar = titleBar;
        this.tvBuildScale = tvBuildScale;
        this.tvPicCount = tvPicCount;
        this.tvPlanTime = tvPlanTime;
        this.tvProjectCategory = tvProjectCategory;
        this.tvProjectName = tvProjectName;
        this.tvProjectStructure = tvProjectStructure;
        this.tvProjectUse = tvProjectUse;
        this.tvTip = tvTip;
        this.tvTitleProject = tvTitleProject;
        this.tvTitleUploadPics = tvTitleUploadPics;
        this.tvTitleWelfare = tvTitleWelfare;
    }

    @NonNull
    public static JobHuntingActivityRecruitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_activity_recruit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingActivityRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_activity_recruit_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingActivityRecruitInfoBinding bind(@NonNull View view) {
        return (JobHuntingActivityRecruitInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_activity_recruit_info);
    }
}
