package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout layout_send_job_empty. */
public abstract class LayoutSendJobEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView emptyText;

    protected LayoutSendJobEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView image,
        android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.emptyText = emptyText;
    }

    @NonNull
    public static LayoutSendJobEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_send_job_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSendJobEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_send_job_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSendJobEmptyBinding bind(@NonNull View view) {
        return (LayoutSendJobEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_send_job_empty);
    }
}
