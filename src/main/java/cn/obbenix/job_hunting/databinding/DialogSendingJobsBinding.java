package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_sending_jobs. */
public abstract class DialogSendingJobsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chooseClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    @NonNull
    public final android.widget.TextView publishRecruitBtn;

    @NonNull
    public final android.widget.LinearLayout buttonLayout;

    @NonNull
    public final android.widget.TextView resetBt;

    @NonNull
    public final android.widget.TextView makeSureBt;

    protected DialogSendingJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView chooseClose,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.LinearLayout bottomLayout,
        android.widget.TextView publishRecruitBtn,
        android.widget.LinearLayout buttonLayout,
        android.widget.TextView resetBt,
        android.widget.TextView makeSureBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseClose = chooseClose;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.publishRecruitBtn = publishRecruitBtn;
        this.buttonLayout = buttonLayout;
        this.resetBt = resetBt;
        this.makeSureBt = makeSureBt;
    }

    @NonNull
    public static DialogSendingJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sending_jobs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSendingJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sending_jobs, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSendingJobsBinding bind(@NonNull View view) {
        return (DialogSendingJobsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sending_jobs);
    }
}
