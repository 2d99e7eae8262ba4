package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_job_state. */
public abstract class DialogJobStateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.ImageView chooseClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected DialogJobStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView title,
        android.widget.ImageView chooseClose,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.chooseClose = chooseClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogJobStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_job_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJobStateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_job_state, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJobStateBinding bind(@NonNull View view) {
        return (DialogJobStateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_job_state);
    }
}
