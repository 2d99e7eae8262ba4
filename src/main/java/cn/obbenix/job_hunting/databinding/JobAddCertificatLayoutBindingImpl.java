/*
 * Gives typed access to the certificate-adding screen's views without evaluating any data
 * expressions. The two constructors run in sequence: first ViewDataBinding.mapBindings walks the
 * inflated root and fills an eight-slot array, with the root in slot 0 and the views listed in
 * viewsWithIds in slots 1 to 7. The second constructor then casts those slots and passes them to
 * the superclass constructor. mDirtyFlags is the only mutable state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class JobAddCertificatLayoutBindingImpl extends JobAddCertificatLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each id is paired with its slot in the bindings array. R.id.axzDel lands in slot 6 and
        // R.id.btSave in slot 7, which is why both AxzButton arguments below read those two
        // indices.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar,1);
        viewsWithIds.put(R.id.jobProjectNameErrorText,2);
        viewsWithIds.put(R.id.jobAddImageText,3);
        viewsWithIds.put(R.id.jobAddImageCountText,4);
        viewsWithIds.put(R.id.recyclerView,5);
        viewsWithIds.put(R.id.axzDel,6);
        viewsWithIds.put(R.id.btSave,7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobAddCertificatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // The count 8 is the highest slot used plus one; a smaller array would leave no room for
        // slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public JobAddCertificatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A view whose layout
        // type changes makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
                , (cn.obbenix.ui.weights.AxzButton) bindings[6]
                , (cn.obbenix.ui.weights.AxzButton) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (cn.obbenix.ui.weights.form.FormInputItem) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor marks the whole binding dirty, so the base class schedules one
        // executeBindings pass after construction.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
