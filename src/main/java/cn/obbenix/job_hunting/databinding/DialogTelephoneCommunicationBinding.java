package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_telephone_communication. */
public abstract class DialogTelephoneCommunicationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTip1;

    @NonNull
    public final android.widget.TextView tvTip2;

    @NonNull
    public final android.widget.TextView tvTip3;

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnConfirm;

    protected DialogTelephoneCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTip1,
        android.widget.TextView tvTip2,
        android.widget.TextView tvTip3,
        android.widget.TextView btnCancel,
        android.widget.TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogTelephoneCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_telephone_communication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTelephoneCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_telephone_communication, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTelephoneCommunicationBinding bind(@NonNull View view) {
        return (DialogTelephoneCommunicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_telephone_communication);
    }
}
