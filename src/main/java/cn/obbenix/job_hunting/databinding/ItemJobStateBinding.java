package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_job_state. */
public abstract class ItemJobStateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView stateText;

    @NonNull
    public final android.widget.ImageView stateIcon;

    protected ItemJobStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView stateText,
        android.widget.ImageView stateIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateText = stateText;
        this.stateIcon = stateIcon;
    }

    @NonNull
    public static ItemJobStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobStateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_state, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobStateBinding bind(@NonNull View view) {
        return (ItemJobStateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_job_state);
    }
}
