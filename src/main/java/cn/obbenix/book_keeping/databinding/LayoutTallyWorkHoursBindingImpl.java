/*
 * Builds this binding from an inflated view tree. sViewsWithIds gives each of eight view ids a
 * slot from 1 to 8, and the short constructor has mapBindings collect a nine-slot array. The long
 * constructor casts each slot to its view type, keeps slot 0 as rootLayout, tags the root and
 * requests a first pass. The binding has no variables or observable fields, so mDirtyFlags is its
 * only pending-work state.
 */
package cn.obbenix.book_keeping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.book_keeping.weights.TallyInputItem;

public class LayoutTallyWorkHoursBindingImpl extends LayoutTallyWorkHoursBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are the indexes the long constructor reads, so changing one means
        // changing the matching cast below.
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.labelTv, 1);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.inputQuantityEt, 2);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.typeView, 3);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workDayTv, 4);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.hoursTv, 5);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.dividerView, 6);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workDurationTipsTv, 7);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.moneyLayout, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutTallyWorkHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutTallyWorkHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: dividerView
        // comes first but reads slot 6. A view of the wrong type in any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (TallyInputItem) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
