package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout activity_select_recruit_model: the views with ids, in the order that ActivitySelectRecruitModelBindingImpl hands them over. */
public abstract class ActivitySelectRecruitModelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView designServicesFillArrow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout platformGenerationBox;

    @NonNull
    public final android.widget.ImageView platformGenerationIcon;

    @NonNull
    public final android.widget.TextView platformGenerationTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quickFillRecruitBox;

    @NonNull
    public final android.widget.ImageView quickFillRecruitIcon;

    @NonNull
    public final android.widget.TextView quickFillRecruitTitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

    protected ActivitySelectRecruitModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView designServicesFillArrow,
        androidx.constraintlayout.widget.ConstraintLayout platformGenerationBox,
        android.widget.ImageView platformGenerationIcon,
        android.widget.TextView platformGenerationTitle,
        androidx.constraintlayout.widget.ConstraintLayout quickFillRecruitBox,
        android.widget.ImageView quickFillRecruitIcon,
        android.widget.TextView quickFillRecruitTitle,
        android.widget.TextView title,
        cn.obbenix.ui.weights.AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.designServicesFillArrow = designServicesFillArrow;
        this.platformGenerationBox = platformGenerationBox;
        this.platformGenerationIcon = platformGenerationIcon;
        this.platformGenerationTitle = platformGenerationTitle;
        this.quickFillRecruitBox = quickFillRecruitBox;
        this.quickFillRecruitIcon = quickFillRecruitIcon;
        this.quickFillRecruitTitle = quickFillRecruitTitle;
        this.title = title;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivitySelectRecruitModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_recruit_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectRecruitModelBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_recruit_model, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectRecruitModelBinding bind(@NonNull View view) {
        return (ActivitySelectRecruitModelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_recruit_model);
    }
}
