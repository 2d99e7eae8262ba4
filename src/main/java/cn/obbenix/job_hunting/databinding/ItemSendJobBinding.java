package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_send_job: no code of this part reads its views. */
public abstract class ItemSendJobBinding extends ViewDataBinding {
    protected ItemSendJobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSendJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_send_job, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSendJobBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_send_job, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSendJobBinding bind(@NonNull View view) {
        return (ItemSendJobBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_send_job);
    }
}
