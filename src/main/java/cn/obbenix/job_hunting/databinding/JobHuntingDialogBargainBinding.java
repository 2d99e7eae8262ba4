package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_dialog_bargain. */
public abstract class JobHuntingDialogBargainBinding extends ViewDataBinding {
    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutExpectPrice;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormInputItem layoutExpectProduction;

    @NonNull
    public final cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutReason;

    @NonNull
    public final android.widget.TextView btnSure;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvSkillName;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvUniPrice;

    protected JobHuntingDialogBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.obbenix.ui.weights.form.FormInputItem layoutExpectPrice,
        cn.obbenix.ui.weights.form.FormInputItem layoutExpectProduction,
        cn.obbenix.ui.weights.form.FormMultiLineInputItem layoutReason,
        android.widget.TextView btnSure,
        android.widget.TextView tvTitle,
        android.widget.TextView tvTip,
        android.widget.TextView tvSkillName,
        android.widget.ImageView ivClose,
        android.widget.TextView tvUniPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExpectPrice = layoutExpectPrice;
        this.layoutExpectProduction = layoutExpectProduction;
        this.layoutReason = layoutReason;
        this.btnSure = btnSure;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.tvSkillName = tvSkillName;
        this.ivClose = ivClose;
        this.tvUniPrice = tvUniPrice;
    }

    @NonNull
    public static JobHuntingDialogBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_dialog_bargain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingDialogBargainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_dialog_bargain, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingDialogBargainBinding bind(@NonNull View view) {
        return (JobHuntingDialogBargainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_dialog_bargain);
    }
}
