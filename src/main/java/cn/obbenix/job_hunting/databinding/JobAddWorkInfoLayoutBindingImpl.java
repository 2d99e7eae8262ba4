/*
 * Gives typed access to the twenty-slot view tree of the work-info form and binds no data.
 * ViewDataBinding.mapBindings places the root in slot 0 and each id from viewsWithIds in its
 * listed slot. The second constructor casts the slots into the superclass parameter order. A
 * single dirty bit, guarded by the instance lock, is what hasPendingBindings reports and what
 * executeBindings clears.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class JobAddWorkInfoLayoutBindingImpl extends JobAddWorkInfoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slots 1 to 19 are assigned in list order. For example, R.id.fromScale is slot 16 and
        // R.id.fromSelectProAddress is slot 4; the constructor below reads exactly those indices
        // for fromScaleItem and fromSelectProAddressItem.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar,1);
        viewsWithIds.put(R.id.jobProjectNameLayout,2);
        viewsWithIds.put(R.id.jobProjectNameErrorText,3);
        viewsWithIds.put(R.id.fromSelectProAddress,4);
        viewsWithIds.put(R.id.jobEngagedTheTypeLayout,5);
        viewsWithIds.put(R.id.job_type_of_work_text,6);
        viewsWithIds.put(R.id.llAdd,7);
        viewsWithIds.put(R.id.ivAdd,8);
        viewsWithIds.put(R.id.tvAdd,9);
        viewsWithIds.put(R.id.recyclerView,10);
        viewsWithIds.put(R.id.jobWorkTimeLayout,11);
        viewsWithIds.put(R.id.fromWorkerTime,12);
        viewsWithIds.put(R.id.jobLine1,13);
        viewsWithIds.put(R.id.fromSelectProType,14);
        viewsWithIds.put(R.id.jobLine2,15);
        viewsWithIds.put(R.id.fromScale,16);
        viewsWithIds.put(R.id.confirmLayout,17);
        viewsWithIds.put(R.id.cancel,18);
        viewsWithIds.put(R.id.confirm,19);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobAddWorkInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Twenty slots hold the root plus the nineteen ids above; the highest index read is 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    public JobAddWorkInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts appear in the superclass's parameter order rather than slot order. cancel (slot
        // 18) is the first argument, and fromSelectProAddress (slot 4) is the fifth.
        super(bindingComponent, root, 0
                , (cn.obbenix.ui.weights.AxzButton) bindings[18]
                , (cn.obbenix.ui.weights.AxzButton) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[16]
                , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[4]
                , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[14]
                , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (cn.obbenix.ui.weights.form.FormInputItem) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done. The binding itself is attached to the
        // root separately by setRootTag on the next line.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, leaving only the one bit this layout
                // uses.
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
        // The layout declares no variables, so the passed value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a bind pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
