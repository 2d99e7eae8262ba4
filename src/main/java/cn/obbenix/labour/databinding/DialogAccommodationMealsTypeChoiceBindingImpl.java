/*
 * Maps a dialog layout of nine views to typed fields, with no data variables. The short
 * constructor asks mapBindings for a ten-slot array keyed by viewIdMap. The long constructor casts
 * slots 1 to 9 into the parent's nine fields and keeps slot 0 as the root ConstraintLayout.
 * Construction ends in invalidateAll, so dirtyFlags stays nonzero and hasPendingBindings reports
 * true until executeBindings resets it; no expressions are evaluated there.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class DialogAccommodationMealsTypeChoiceBindingImpl extends DialogAccommodationMealsTypeChoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.tvTitle, 1);
        viewIdMap.put(R.ViewIds.ivClose, 2);
        viewIdMap.put(R.ViewIds.mealsTipTv, 3);
        viewIdMap.put(R.ViewIds.mealsRecyclerView, 4);
        viewIdMap.put(R.ViewIds.mealsDivider, 5);
        viewIdMap.put(R.ViewIds.accommodationTipTv, 6);
        viewIdMap.put(R.ViewIds.accommodationRecyclerView, 7);
        viewIdMap.put(R.ViewIds.divider, 8);
        // btn_commit lands in slot 9, which the constructor casts to AxzButton for commitButton; a
        // view of another type at this id would throw ClassCastException during construction.
        viewIdMap.put(R.ViewIds.btn_commit, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogAccommodationMealsTypeChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public DialogAccommodationMealsTypeChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which differs from slot order:
        // accommodationRecyclerView comes first from slot 7, and tvTitle comes last from slot 1.
        super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[7]
              , (android.widget.TextView) bindings[6]
              , (cn.obbenix.ui.weights.AxzButton) bindings[9]
              , (android.view.View) bindings[8]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
              , (android.view.View) bindings[5]
              , (androidx.recyclerview.widget.RecyclerView) bindings[4]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
