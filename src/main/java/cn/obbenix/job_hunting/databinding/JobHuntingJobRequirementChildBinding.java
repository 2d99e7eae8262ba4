package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout job_hunting_job_requirement_child. */
public final class JobHuntingJobRequirementChildBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.LinearLayout layoutModel;

    @NonNull
    public final android.widget.TextView tvModel;

    @NonNull
    public final android.widget.LinearLayout layoutPrice;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.LinearLayout layoutConvertedUnitPrice;

    @NonNull
    public final android.widget.TextView tvConvertedUnitPrice;

    @NonNull
    public final android.widget.LinearLayout layoutCapacity;

    @NonNull
    public final android.widget.TextView tvCapacity;

    @NonNull
    public final android.widget.LinearLayout layoutCapacityExceed;

    @NonNull
    public final android.widget.TextView tvCapacityExceed;

    @NonNull
    public final android.widget.TextView tvCapacityExceedTip;

    @NonNull
    public final android.widget.LinearLayout layoutRemark;

    @NonNull
    public final android.widget.TextView tvRemark;

    private JobHuntingJobRequirementChildBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivEdit, @NonNull android.widget.ImageView ivDelete, @NonNull android.widget.LinearLayout layoutModel, @NonNull android.widget.TextView tvModel, @NonNull android.widget.LinearLayout layoutPrice, @NonNull android.widget.TextView tvPrice, @NonNull android.widget.LinearLayout layoutConvertedUnitPrice, @NonNull android.widget.TextView tvConvertedUnitPrice, @NonNull android.widget.LinearLayout layoutCapacity, @NonNull android.widget.TextView tvCapacity, @NonNull android.widget.LinearLayout layoutCapacityExceed, @NonNull android.widget.TextView tvCapacityExceed, @NonNull android.widget.TextView tvCapacityExceedTip, @NonNull android.widget.LinearLayout layoutRemark, @NonNull android.widget.TextView tvRemark) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.ivDelete = ivDelete;
        this.layoutModel = layoutModel;
        this.tvModel = tvModel;
        this.layoutPrice = layoutPrice;
        this.tvPrice = tvPrice;
        this.layoutConvertedUnitPrice = layoutConvertedUnitPrice;
        this.tvConvertedUnitPrice = tvConvertedUnitPrice;
        this.layoutCapacity = layoutCapacity;
        this.tvCapacity = tvCapacity;
        this.layoutCapacityExceed = layoutCapacityExceed;
        this.tvCapacityExceed = tvCapacityExceed;
        this.tvCapacityExceedTip = tvCapacityExceedTip;
        this.layoutRemark = layoutRemark;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobHuntingJobRequirementChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.job_hunting_job_requirement_child, parent);
        return bind(parent);
    }

    @NonNull
    public static JobHuntingJobRequirementChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivEdit;
            android.widget.ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.ivDelete;
            android.widget.ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.layoutModel;
            android.widget.LinearLayout layoutModel = ViewBindings.findChildViewById(rootView, id);
            if (layoutModel == null) {
                break missingId;
            }
            id = R.id.tvModel;
            android.widget.TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }
            id = R.id.layoutPrice;
            android.widget.LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.layoutConvertedUnitPrice;
            android.widget.LinearLayout layoutConvertedUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutConvertedUnitPrice == null) {
                break missingId;
            }
            id = R.id.tvConvertedUnitPrice;
            android.widget.TextView tvConvertedUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvConvertedUnitPrice == null) {
                break missingId;
            }
            id = R.id.layoutCapacity;
            android.widget.LinearLayout layoutCapacity = ViewBindings.findChildViewById(rootView, id);
            if (layoutCapacity == null) {
                break missingId;
            }
            id = R.id.tvCapacity;
            android.widget.TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
                break missingId;
            }
            id = R.id.layoutCapacityExceed;
            android.widget.LinearLayout layoutCapacityExceed = ViewBindings.findChildViewById(rootView, id);
            if (layoutCapacityExceed == null) {
                break missingId;
            }
            id = R.id.tvCapacityExceed;
            android.widget.TextView tvCapacityExceed = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacityExceed == null) {
                break missingId;
            }
            id = R.id.tvCapacityExceedTip;
            android.widget.TextView tvCapacityExceedTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacityExceedTip == null) {
                break missingId;
            }
            id = R.id.layoutRemark;
            android.widget.LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemark == null) {
                break missingId;
            }
            id = R.id.tvRemark;
            android.widget.TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }
            return new JobHuntingJobRequirementChildBinding((android.widget.LinearLayout) rootView, ivEdit, ivDelete, layoutModel, tvModel, layoutPrice, tvPrice, layoutConvertedUnitPrice, tvConvertedUnitPrice, layoutCapacity, tvCapacity, layoutCapacityExceed, tvCapacityExceed, tvCapacityExceedTip, layoutRemark, tvRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
