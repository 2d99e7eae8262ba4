package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_dialog_add_requirement. */
public abstract class JobHuntingDialogAddRequirementBinding extends ViewDataBinding {
    @NonNull
    public final cn.obbenix.job_hunting.widget.FormMultiSelectItemV2 layoutModel;

    @NonNull
    public final cn.obbenix.job_hunting.widget.WholePricingItem layoutPricing;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutCapacityTask;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutCapacity;

    @NonNull
    public final android.widget.TextView tvTipCapacity;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutCapacityExceed;

    @NonNull
    public final cn.obbenix.job_hunting.widget.FormLabelSelectionItem layoutBargainCapacity;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutRemark;

    @NonNull
    public final android.widget.TextView tvSkillLabel;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView btnSure;

    protected JobHuntingDialogAddRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.obbenix.job_hunting.widget.FormMultiSelectItemV2 layoutModel,
        cn.obbenix.job_hunting.widget.WholePricingItem layoutPricing,
        cn.obbenix.ui.weights.form.FormInputItem layoutCapacityTask,
        cn.obbenix.ui.weights.form.FormInputItem layoutCapacity,
        android.widget.TextView tvTipCapacity,
        cn.obbenix.ui.weights.form.FormInputItem layoutCapacityExceed,
        cn.obbenix.job_hunting.widget.FormLabelSelectionItem layoutBargainCapacity,
        cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutRemark,
        android.widget.TextView tvSkillLabel, android.widget.ImageView ivClose, android.widget.TextView btnSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutModel = layoutModel;
        this.layoutPricing = layoutPricing;
        this.layoutCapacityTask = layoutCapacityTask;
        this.layoutCapacity = layoutCapacity;
        this.tvTipCapacity = tvTipCapacity;
        this.layoutCapacityExceed = layoutCapacityExceed;
        this.layoutBargainCapacity = layoutBargainCapacity;
        this.layoutRemark = layoutRemark;
        this.tvSkillLabel = tvSkillLabel;
        this.ivClose = ivClose;
        this.btnSure = btnSure;
    }

    @NonNull
    public static JobHuntingDialogAddRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_dialog_add_requirement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingDialogAddRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_dialog_add_requirement, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingDialogAddRequirementBinding bind(@NonNull View view) {
        return (JobHuntingDialogAddRequirementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_dialog_add_requirement);
    }
}
