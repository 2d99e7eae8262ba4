package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_dialog_select: no code of this part reads its views. */
public abstract class JobHuntingDialogSelectBinding extends ViewDataBinding {
    protected JobHuntingDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static JobHuntingDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_dialog_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_dialog_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingDialogSelectBinding bind(@NonNull View view) {
        return (JobHuntingDialogSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_dialog_select);
    }
}
