/*
 * Binds the publish-recruit screen layout to typed view fields and a view model slot, with no
 * binding expressions. A static table maps 43 view ids to slots 1 through 43. The one-argument
 * constructor has mapBindings fill a 44-entry array from the inflated root, with slot 0 holding
 * the root ConstraintLayout. The array constructor then casts each slot into the base class
 * fields. Each method that reads or writes mDirtyFlags holds the instance lock: invalidateAll
 * raises a flag and requests a rebind, hasPendingBindings reads it, and executeBindings only
 * clears it, so no view is written here.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

import binding.BR;
public class FragmentPublishRecruitBindingImpl extends FragmentPublishRecruitBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and walks only the views listed in
     * sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. Slot numbers must match the indexes cast in the array constructor; for example
        // titleBar goes to slot 1 and is read back as bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.biscInfoTv, 4);
        sViewsWithIds.put(R.id.layout_address, 5);
        sViewsWithIds.put(R.id.publishRecruitAddressLayout, 6);
        sViewsWithIds.put(R.id.useCurrentAddressLayout, 7);
        sViewsWithIds.put(R.id.shortName, 8);
        sViewsWithIds.put(R.id.fullName, 9);
        sViewsWithIds.put(R.id.useCurrentAddressBtn, 10);
        sViewsWithIds.put(R.id.addressMapCard, 11);
        sViewsWithIds.put(R.id.fragmentMap, 12);
        sViewsWithIds.put(R.id.layout_select_work_type, 13);
        sViewsWithIds.put(R.id.btn_select_work_type, 14);
        sViewsWithIds.put(R.id.workTypeTitle, 15);
        sViewsWithIds.put(R.id.error_view_work_type, 16);
        sViewsWithIds.put(R.id.tv_error_work_type, 17);
        sViewsWithIds.put(R.id.layout_recommend_work_type, 18);
        sViewsWithIds.put(R.id.recycler_view_recommend_work_type, 19);
        sViewsWithIds.put(R.id.layout_work_type, 20);
        sViewsWithIds.put(R.id.selectWorkTypeTitle, 21);
        sViewsWithIds.put(R.id.layout_work_type_content, 22);
        sViewsWithIds.put(R.id.tv_work_type_name, 23);
        sViewsWithIds.put(R.id.iv_work_type_edit, 24);
        sViewsWithIds.put(R.id.iv_work_type_delete, 25);
        sViewsWithIds.put(R.id.recycler_view_work_type, 26);
        sViewsWithIds.put(R.id.layout_worker_count, 27);
        sViewsWithIds.put(R.id.layout_other, 28);
        sViewsWithIds.put(R.id.lookJobTemplateLayout, 29);
        sViewsWithIds.put(R.id.layout_sex, 30);
        sViewsWithIds.put(R.id.formAge, 31);
        sViewsWithIds.put(R.id.layout_work_time_v2, 32);
        sViewsWithIds.put(R.id.selectWorkDate, 33);
        sViewsWithIds.put(R.id.layout_overtime_pay, 34);
        sViewsWithIds.put(R.id.wageMultiplier, 35);
        sViewsWithIds.put(R.id.layout_pricing_method, 36);
        sViewsWithIds.put(R.id.container_fragment, 37);
        sViewsWithIds.put(R.id.layout_drawing_unit, 38);
        sViewsWithIds.put(R.id.formQuality, 39);
        sViewsWithIds.put(R.id.tv_improve_tip, 40);
        sViewsWithIds.put(R.id.layout_bottom, 41);
        sViewsWithIds.put(R.id.tv_agreement, 42);
        sViewsWithIds.put(R.id.btn_commit, 43);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublishRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length: slot 0 for the root plus the highest slot, 43, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public FragmentPublishRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can return
        // false unconditionally. Casts follow the base constructor's parameter order, not slot
        // order, so moving a view to another slot in sViewsWithIds means changing its index here
        // too, or the cast throws ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.ui.weights.AxzButton) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.obbenix.ui.weights.form.FormInputAgeItem) bindings[31]
            , (cn.obbenix.job_hunting.widget.FormLabelSelectionItem) bindings[39]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (cn.obbenix.job_hunting.widget.FormLabelSelectionItem) bindings[34]
            , (cn.obbenix.job_hunting.widget.FormLabelSelectionItem) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.obbenix.job_hunting.widget.FormLabelSelectionItem) bindings[30]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ScrollView) bindings[3]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[35]
            , (android.widget.TextView) bindings[15]
            );
        // The root has no entry in the id table, so it arrives in slot 0; its tag is cleared
        // before setRootTag registers this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones, because
        // initializers run right after super returns. invalidateAll replaces that with 0x2 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so the 64-bit flag is
        // never seen half-written and each reader sees the latest value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after executeBindings clears the flag, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves state untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in mViewModel; null is accepted.
     */
    public void setViewModel(@Nullable cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0), so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, executing bindings amounts to clearing every dirty bit,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
