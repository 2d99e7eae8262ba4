package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_open_recruit. */
public abstract class DialogOpenRecruitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chooseClose;

    @NonNull
    public final android.widget.TextView openRecruitBtn;

    protected DialogOpenRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView chooseClose,
        android.widget.TextView openRecruitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseClose = chooseClose;
        this.openRecruitBtn = openRecruitBtn;
    }

    @NonNull
    public static DialogOpenRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_recruit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOpenRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_recruit, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOpenRecruitBinding bind(@NonNull View view) {
        return (DialogOpenRecruitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_open_recruit);
    }
}
