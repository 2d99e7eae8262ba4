/*
 * Binds a data-binding layout of 25 views that has no variables and no observable fields, so its
 * work is limited to locating views and tracking a dirty flag. The static table gives each
 * id-bearing view a slot from 1 to 24. mapBindings walks the inflated tree and fills a 25-slot
 * array, keeping slot 0 for the root layout. The array constructor hands those slots to the
 * superclass and then calls invalidateAll, which sets mDirtyFlags and asks for a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether that has happened.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class JobHuntingFragmentCommonRecruitInfoBindingImpl extends JobHuntingFragmentCommonRecruitInfoBinding  {

    /**
     * Left null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_project_name
        // goes to slot 7, which the array constructor casts to TextView. Slot numbers must stay in
        // step with those casts, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_project, 1);
        sViewsWithIds.put(R.id.layout_input_project_info, 2);
        sViewsWithIds.put(R.id.layout_select_exist_project, 3);
        sViewsWithIds.put(R.id.iv_project_state, 4);
        sViewsWithIds.put(R.id.layout_input_project, 5);
        sViewsWithIds.put(R.id.layout_project_info, 6);
        sViewsWithIds.put(R.id.tv_project_name, 7);
        sViewsWithIds.put(R.id.iv_project_edit, 8);
        sViewsWithIds.put(R.id.iv_project_delete, 9);
        sViewsWithIds.put(R.id.tv_build_scale, 10);
        sViewsWithIds.put(R.id.tv_plan_time, 11);
        sViewsWithIds.put(R.id.layout_project_overview, 12);
        sViewsWithIds.put(R.id.tv_title_upload_pics, 13);
        sViewsWithIds.put(R.id.recycler_view_pics, 14);
        sViewsWithIds.put(R.id.layout_settlement_cycle, 15);
        sViewsWithIds.put(R.id.layout_settlement_cycle_percent, 16);
        sViewsWithIds.put(R.id.layout_last_pay_time, 17);
        sViewsWithIds.put(R.id.layout_project_size, 18);
        sViewsWithIds.put(R.id.layout_duration, 19);
        sViewsWithIds.put(R.id.layout_trial_time, 20);
        sViewsWithIds.put(R.id.layout_arrival_time, 21);
        sViewsWithIds.put(R.id.tv_title_welfare, 22);
        sViewsWithIds.put(R.id.recycler_view_welfare, 23);
        sViewsWithIds.put(R.id.layout_addition_remark, 24);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public JobHuntingFragmentCommonRecruitInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 for the root plus slots 1 to 24 from sViewsWithIds, so it
        // must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public JobHuntingFragmentCommonRecruitInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which watches nothing. The
        // views follow in the superclass's parameter order, each cast from its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (cn.obbenix.ui.weights.form.FormMultiLineInputItem) bindings[24]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[21]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.obbenix.ui.weights.form.FormMultiLineInputItem) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.obbenix.ui.weights.form.FormMultiLineInputItem) bindings[12]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[15]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[16]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root layout was inflated with. setRootTag then attaches this binding
        // to root so the binding can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag becomes 1
        // and a first rebind is queued.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, under the same lock invalidateAll uses; there are no expressions
        // to evaluate, so a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
