/*
 * Binds the add-job-requirement layout to JobHuntingAddJobRequirementBinding's typed fields and
 * keeps the dirty flag ViewDataBinding checks. mapBindings collects the root and five ids into six
 * slots, the second constructor casts slots 1 to 5 into the superclass, and the root in slot 0
 * stays as mboundView0. The rebind cycle only toggles mDirtyFlags between 0x1L and 0.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobHuntingAddJobRequirementBindingImpl extends JobHuntingAddJobRequirementBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 is the indicator and slot 3 the list, with slot 0 left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.indicator, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.recycler_view, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_bottom, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_save, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public JobHuntingAddJobRequirementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids, with btn_save highest at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public JobHuntingAddJobRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_save's slot 5 is cast first, to AxzButton; a layout view of another type there fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once every field is set, so the first rebind clears the flag set
        // here.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the 0 field count passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
