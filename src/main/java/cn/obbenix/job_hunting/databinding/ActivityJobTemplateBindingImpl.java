/*
 * Binds the form layout, whose root is a LinearLayout. mapBindings walks the inflated tree into a
 * twenty-four-slot array using the id table, and the constructor casts slots 1 to 23 into the
 * parent's fields in parameter order, keeping slot 0 as rootLayout. Since no variables are
 * declared, the rebind cycle only sets a dirty flag in invalidateAll and clears it in
 * executeBindings.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ActivityJobTemplateBindingImpl extends ActivityJobTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow registration order: the title bar is 1, the sex row 2 to 4, age 5 to 7,
        // work time 8 to 10, and day work time 11 to 13. Overtime pay takes 14 and 15, the pricing
        // box, pricing item and fragment container 16 to 18, quality 19 to 21, and the two buttons
        // 22 and 23.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.sexLayout, 2);
        sViewsWithIds.put(R.id.sexText, 3);
        sViewsWithIds.put(R.id.sexLayoutDivider, 4);
        sViewsWithIds.put(R.id.ageLayout, 5);
        sViewsWithIds.put(R.id.ageText, 6);
        sViewsWithIds.put(R.id.ageLayoutDivider, 7);
        sViewsWithIds.put(R.id.workTimeLayout, 8);
        sViewsWithIds.put(R.id.workTimeText, 9);
        sViewsWithIds.put(R.id.workTimeLayoutDivider, 10);
        sViewsWithIds.put(R.id.dayWorkTimeLayout, 11);
        sViewsWithIds.put(R.id.dayWorkTimeText, 12);
        sViewsWithIds.put(R.id.dayWorkTimeDivider, 13);
        sViewsWithIds.put(R.id.overtimePayLayout, 14);
        sViewsWithIds.put(R.id.overtimePayText, 15);
        sViewsWithIds.put(R.id.pricing_method_box, 16);
        sViewsWithIds.put(R.id.layout_pricing_method, 17);
        sViewsWithIds.put(R.id.container_fragment, 18);
        sViewsWithIds.put(R.id.qualityDivider, 19);
        sViewsWithIds.put(R.id.qualityLayout, 20);
        sViewsWithIds.put(R.id.qualityText, 21);
        sViewsWithIds.put(R.id.nonUseBtn, 22);
        sViewsWithIds.put(R.id.confirmationBtn, 23);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityJobTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityJobTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, ageLayout, is slot 5, and the AxzTitleBar, the
        // twentieth argument, is slot 1. A layout view whose type differs from its cast makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (cn.obbenix.ui.weights.AxzButton) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (View) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (cn.obbenix.job_hunting.widget.FormLabelSelectionItem) bindings[17]
            , (cn.obbenix.ui.weights.AxzButton) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (View) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Here the root is cast to LinearLayout, so the layout's top view must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout; there are no per-variable bits to
                // set.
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
        // With no declared variables, the argument is dropped and true comes back for every id.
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
            // Nothing is bound, so executing bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
