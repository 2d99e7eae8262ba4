/*
 * Builds the binding above from an inflated ConstraintLayout root. A static id-to-slot table lets
 * mapBindings collect the twelve views into a 13-slot array, and the constructor casts each slot
 * into the superclass parameter it belongs to. Without variables or observed fields, binding
 * reduces to one dirty flag. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConfirmLaboutBindingImpl extends DialogConfirmLaboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 12. Slot 0 is the ConstraintLayout root, assigned to rootLayout in
        // the constructor.
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvTitle, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.ivDone, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.llTips, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.formQuote, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.rgWorkTimeLayout, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.rgWorkTime, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.id.rbMonth, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.rbDay, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.id.divider, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.id.formArriveDate, 10);
        sViewsWithIds.put(cn.obbenix.labour.R.id.nonUseBtn, 11);
        sViewsWithIds.put(cn.obbenix.labour.R.id.confirmationBtn, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogConfirmLaboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest index, 12, plus the root slot. A new id at index 13 needs this raised
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogConfirmLaboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. bindings[12] is
        // confirmationBtn, bindings[8] is rbDay and bindings[7] is rbMonth. A cast that does not
        // match the inflated view's type throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[12]
            , (android.view.View) bindings[9]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[10]
            , (cn.obbenix.ui.weights.form.LabourFormInputItem) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.obbenix.ui.weights.AxzButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root that identified slot 0. setRootTag then links this
        // binding to root so it can be fetched from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so the first pass runs and hasPendingBindings reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty. 1 replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field is non-zero from construction (all ones) and after invalidateAll (1), and
            // zero only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
