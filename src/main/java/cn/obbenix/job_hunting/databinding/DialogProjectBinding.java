package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_project. */
public abstract class DialogProjectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chooseClose;

    @NonNull
    public final android.widget.TextView projectBuilderName;

    @NonNull
    public final android.widget.TextView constructionUnitName;

    protected DialogProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView chooseClose,
        android.widget.TextView projectBuilderName,
        android.widget.TextView constructionUnitName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseClose = chooseClose;
        this.projectBuilderName = projectBuilderName;
        this.constructionUnitName = constructionUnitName;
    }

    @NonNull
    public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProjectBinding bind(@NonNull View view) {
        return (DialogProjectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_project);
    }
}
