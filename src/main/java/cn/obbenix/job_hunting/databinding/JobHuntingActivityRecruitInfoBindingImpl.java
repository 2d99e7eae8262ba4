/*
 * Binds the recruit-info form layout, 37 child views plus the root, to the typed fields of
 * JobHuntingActivityRecruitInfoBinding, and keeps the dirty-flag bookkeeping ViewDataBinding
 * needs. The id table gives each view a slot, and the public constructor has mapBindings fill a
 * 38-entry array. The second constructor casts each slot into the superclass parameter it belongs
 * to. Nothing is bound from data: setVariable stores nothing, onFieldChange never asks for a
 * rebind, and executeBindings only resets the flag that invalidateAll raised.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobHuntingActivityRecruitInfoBindingImpl extends JobHuntingActivityRecruitInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 37 run through the title bar, the progress area, the settlement and duration
     * items, the project block, the welfare and picture lists, the remark and the bottom buttons.
     * Slot 0 is left for the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_content, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_tip, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.progressTips, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.progressBar, 5);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_project_overview, 6);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_settlement_cycle, 7);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_settlement_cycle_percent, 8);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.lastPayTimeItem, 9);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_duration, 10);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_trial_time, 11);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_title_project, 12);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_input_project_info, 13);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_select_exist_project, 14);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.iv_project_state, 15);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_input_project, 16);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_project_info, 17);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_project_name, 18);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.iv_project_edit, 19);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.iv_project_delete, 20);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_project_category, 21);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_build_scale, 22);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_plan_time, 23);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_project_use, 24);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_project_structure, 25);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_project_size, 26);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_arrival_time, 27);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_title_welfare, 28);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.recycler_view_welfare, 29);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_title_upload_pics, 30);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.tv_pic_count, 31);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.recycler_view_pics, 32);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_additional_remark, 33);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.divider_bottom, 34);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_bottom, 35);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_skip, 36);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_commit, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public JobHuntingActivityRecruitInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot, 37 for btn_commit, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public JobHuntingActivityRecruitInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 37 appears exactly once, ordered by the superclass parameters
        // rather than by slot. btn_commit's slot 37 is first, titleBar's slot 1 is 26th and
        // tv_tip's slot 3 is 34th. layout_settlement_cycle_percent in slot 8 is the 20th argument
        // and is cast to FormInputItem, while layout_settlement_cycle in slot 7 is a
        // FormSelectItem. Two casts of the same type, such as two of the many TextViews, can be
        // swapped without any error, so each index has to be checked against the id table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (cn.obbenix.job_hunting.widget.FormLabelSelectionItem) bindings[9]
            , (cn.obbenix.ui.weights.form.FormMultiLineInputItem) bindings[33]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (cn.obbenix.ui.weights.form.FormMultiLineInputItem) bindings[6]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[7]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[8]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            );
        // The root from slot 0 is kept here and its plain tag cleared, since only child views are
        // passed up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It replaces the initializer's all-ones value with 0x1L
        // and schedules the rebind that executeBindings answers by clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones mask and the 0x1L from
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The id is ignored and true is returned, so a caller cannot tell which variables this
            // layout declares.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, zeroing the flag under the lock is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
