/*
 * Concrete binding for the limited-period dialog layout that only locates views, with no variables
 * or data expressions. The constructor maps fourteen ids to slots 1 to 14, passes the views to the
 * superclass in its parameter order, keeps the ConstraintLayout from slot 0 as rootLayout and
 * requests one bind. The dirty-flag methods follow the usual contract, but executeBindings only
 * clears the flags because there is nothing to apply.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.user.R;

public class UserLimitedPeriodDialogBindingImpl extends UserLimitedPeriodDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the second constructor reads; for example,
        // R.id.cancel in slot 13 becomes cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_title_string, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.day_7, 4);
        sViewsWithIds.put(R.id.day_30, 5);
        sViewsWithIds.put(R.id.day_90, 6);
        sViewsWithIds.put(R.id.limited_period_text, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.day_text, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.limitedPeriod, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserLimitedPeriodDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public UserLimitedPeriodDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (cn.obbenix.ui.weights.AxzButton) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is not in sViewsWithIds and is stored here, because the superclass has no root
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound per variable; it keeps
                // hasPendingBindings returning true until executeBindings runs.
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
        // Clearing under the lock pairs with the synchronized write in invalidateAll and the
        // synchronized read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
