package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_job_filtrate. */
public abstract class DialogJobFiltrateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView resetBt;

    @NonNull
    public final android.widget.TextView makeSureBt;

    @NonNull
    public final android.view.View view;

    protected DialogJobFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView resetBt,
        android.widget.TextView makeSureBt,
        android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayout = llLayout;
        this.recyclerView = recyclerView;
        this.resetBt = resetBt;
        this.makeSureBt = makeSureBt;
        this.view = view;
    }

    @NonNull
    public static DialogJobFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_job_filtrate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJobFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_job_filtrate, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJobFiltrateBinding bind(@NonNull View view) {
        return (DialogJobFiltrateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_job_filtrate);
    }
}
