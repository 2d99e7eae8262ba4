package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_item_job_requirement_child: the views with ids, in the order that JobHuntingItemJobRequirementChildBindingImpl hands them over. */
public abstract class JobHuntingItemJobRequirementChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.LinearLayout layoutCapacity;

    @NonNull
    public final android.widget.LinearLayout layoutCapacityExceed;

    @NonNull
    public final android.widget.LinearLayout layoutDraw;

    @NonNull
    public final android.widget.LinearLayout layoutPrice;

    @NonNull
    public final android.widget.LinearLayout layoutRemark;

    @NonNull
    public final android.widget.LinearLayout layoutWorkTime;

    @NonNull
    public final android.widget.TextView tvCapacity;

    @NonNull
    public final android.widget.TextView tvCapacityExceed;

    @NonNull
    public final android.widget.TextView tvDraw;

    @NonNull
    public final android.widget.TextView tvModel;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvWorkTime;

    protected JobHuntingItemJobRequirementChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivDelete,
        android.widget.ImageView ivEdit,
        android.widget.LinearLayout layoutCapacity,
        android.widget.LinearLayout layoutCapacityExceed,
        android.widget.LinearLayout layoutDraw,
        android.widget.LinearLayout layoutPrice,
        android.widget.LinearLayout layoutRemark,
        android.widget.LinearLayout layoutWorkTime,
        android.widget.TextView tvCapacity,
        android.widget.TextView tvCapacityExceed,
        android.widget.TextView tvDraw,
        android.widget.TextView tvModel,
        android.widget.TextView tvPrice,
        android.widget.TextView tvRemark,
        android.widget.TextView tvWorkTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.layoutCapacity = layoutCapacity;
        this.layoutCapacityExceed = layoutCapacityExceed;
        this.layoutDraw = layoutDraw;
        this.layoutPrice = layoutPrice;
        this.layoutRemark = layoutRemark;
        this.layoutWorkTime = layoutWorkTime;
        this.tvCapacity = tvCapacity;
        this.tvCapacityExceed = tvCapacityExceed;
        this.tvDraw = tvDraw;
        this.tvModel = tvModel;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvWorkTime = tvWorkTime;
    }

    @NonNull
    public static JobHuntingItemJobRequirementChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_job_requirement_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemJobRequirementChildBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_job_requirement_child, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemJobRequirementChildBinding bind(@NonNull View view) {
        return (JobHuntingItemJobRequirementChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_item_job_requirement_child);
    }
}
