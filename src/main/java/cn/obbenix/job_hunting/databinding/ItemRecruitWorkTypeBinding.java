package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_recruit_work_type. */
public abstract class ItemRecruitWorkTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView workTypeName;

    @NonNull
    public final android.widget.LinearLayout workTypeLayout;

    @NonNull
    public final android.widget.TextView ivWorkTypeDelete;

    protected ItemRecruitWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView workTypeName,
        android.widget.LinearLayout workTypeLayout,
        android.widget.TextView ivWorkTypeDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workTypeName = workTypeName;
        this.workTypeLayout = workTypeLayout;
        this.ivWorkTypeDelete = ivWorkTypeDelete;
    }

    @NonNull
    public static ItemRecruitWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recruit_work_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecruitWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recruit_work_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecruitWorkTypeBinding bind(@NonNull View view) {
        return (ItemRecruitWorkTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recruit_work_type);
    }
}
