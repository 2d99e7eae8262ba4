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
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout layoutCapacity;

    @NonNull
    public final LinearLayout layoutCapacityExceed;

    @NonNull
    public final LinearLayout layoutDraw;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LinearLayout layoutRemark;

    @NonNull
    public final LinearLayout layoutWorkTime;

    @NonNull
    public final TextView tvCapacity;

    @NonNull
    public final TextView tvCapacityExceed;

    @NonNull
    public final TextView tvDraw;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvWorkTime;

    protected JobHuntingItemJobRequirementChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDelete,
        ImageView ivEdit,
        LinearLayout layoutCapacity,
        LinearLayout layoutCapacityExceed,
        LinearLayout layoutDraw,
        LinearLayout layoutPrice,
        LinearLayout layoutRemark,
        LinearLayout layoutWorkTime,
        TextView tvCapacity,
        TextView tvCapacityExceed,
        TextView tvDraw,
        TextView tvModel,
        TextView tvPrice,
        TextView tvRemark,
        TextView tvWorkTime) {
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
