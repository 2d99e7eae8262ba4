package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Slot 0 is the root; slots 1..8 are the views with ids, in the order of the superclass arguments. */
public class JobHuntingDialogAddRequirementBindingImpl extends JobHuntingDialogAddRequirementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutModel, 1);
        sViewsWithIds.put(R.id.layoutPricing, 2);
        sViewsWithIds.put(R.id.layoutCapacityTask, 3);
        sViewsWithIds.put(R.id.layoutCapacity, 4);
        sViewsWithIds.put(R.id.tvTipCapacity, 5);
        sViewsWithIds.put(R.id.layoutCapacityExceed, 6);
        sViewsWithIds.put(R.id.layoutBargainCapacity, 7);
        sViewsWithIds.put(R.id.layoutRemark, 8);
        sViewsWithIds.put(R.id.tvSkillLabel, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.btnSure, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JobHuntingDialogAddRequirementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private JobHuntingDialogAddRequirementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.job_hunting.widget.FormMultiSelectItemV2) bindings[1]
            , (cn.obbenix.job_hunting.widget.WholePricingItem) bindings[2]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[3]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[6]
            , (cn.obbenix.job_hunting.widget.FormLabelSelectionItem) bindings[7]
            , (cn.obbenix.ui.weights.form.FormMultiLineInputItem) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
