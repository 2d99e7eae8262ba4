package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_job_real_name_auth: no code of this part reads its views. */
public abstract class ItemJobRealNameAuthBinding extends ViewDataBinding {
    protected ItemJobRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemJobRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_real_name_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_real_name_auth, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobRealNameAuthBinding bind(@NonNull View view) {
        return (ItemJobRealNameAuthBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_job_real_name_auth);
    }
}
