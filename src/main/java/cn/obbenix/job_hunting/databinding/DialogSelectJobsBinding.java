package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_select_jobs. */
public abstract class DialogSelectJobsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chooseClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectJobsRecyclerView;

    @NonNull
    public final android.widget.LinearLayout llResetOrSureBt;

    @NonNull
    public final android.widget.TextView resetBt;

    @NonNull
    public final android.widget.TextView makeSureBt;

    protected DialogSelectJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView chooseClose,
        androidx.recyclerview.widget.RecyclerView selectJobsRecyclerView,
        android.widget.LinearLayout llResetOrSureBt,
        android.widget.TextView resetBt,
        android.widget.TextView makeSureBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseClose = chooseClose;
        this.selectJobsRecyclerView = selectJobsRecyclerView;
        this.llResetOrSureBt = llResetOrSureBt;
        this.resetBt = resetBt;
        this.makeSureBt = makeSureBt;
    }

    @NonNull
    public static DialogSelectJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_jobs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_jobs, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectJobsBinding bind(@NonNull View view) {
        return (DialogSelectJobsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_jobs);
    }
}
