package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_modify_recruit_number. */
public abstract class DialogModifyRecruitNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chooseClose;

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnModify;

    protected DialogModifyRecruitNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView chooseClose,
        android.widget.TextView btnCancel,
        android.widget.TextView btnModify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseClose = chooseClose;
        this.btnCancel = btnCancel;
        this.btnModify = btnModify;
    }

    @NonNull
    public static DialogModifyRecruitNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_modify_recruit_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogModifyRecruitNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_modify_recruit_number, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogModifyRecruitNumberBinding bind(@NonNull View view) {
        return (DialogModifyRecruitNumberBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_modify_recruit_number);
    }
}
