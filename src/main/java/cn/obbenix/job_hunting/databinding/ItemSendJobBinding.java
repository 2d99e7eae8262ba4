package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_send_job: the job title that SendJobAdapter fills. */
public abstract class ItemSendJobBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    protected ItemSendJobBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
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
