/*
 * Finds the twelve id-bearing views of the team person layout and passes them to the parent. Slot
 * 0 is kept as the root LinearLayout. Rebinding touches only mDirtyFlags, because the layout has
 * no variables or observed fields.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class ItemTeamPersonBindingImpl extends ItemTeamPersonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 12 follow the order of the table. Ids written with underscores, such as
        // R.id.pay_number_tv_layout in slot 8, still feed camel-case fields. Together with slot 0
        // for the root, this gives the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.nameLayout, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.axScoreView, 3);
        sViewsWithIds.put(R.id.userHeadImage, 4);
        sViewsWithIds.put(R.id.personCountAndAddress, 5);
        sViewsWithIds.put(R.id.tagTv, 6);
        sViewsWithIds.put(R.id.payNumberLayout, 7);
        sViewsWithIds.put(R.id.pay_number_tv_layout, 8);
        sViewsWithIds.put(R.id.pay_number_protect_view, 9);
        sViewsWithIds.put(R.id.payNumberName, 10);
        sViewsWithIds.put(R.id.payNumberValue, 11);
        sViewsWithIds.put(R.id.payNumberTag, 12);
    }
    /**
     * -1L makes a new binding report pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemTeamPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemTeamPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by slot. For example, the fourth
        // argument is slot 7 cast to CardView for payNumberLayout, and the eighth is slot 8 cast
        // to ConstraintLayout for payNumberTvLayout.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzoScoreView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (cn.obbenix.ui.weights.AxzExpandableTextView) bindings[6]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[4]
            );
        // The root here is a LinearLayout, so the layout's top element must be one or this cast
        // throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag comes before setRootTag, and invalidateAll comes after every field is
        // assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for every id and keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock and does nothing else.
            mDirtyFlags = 0;
        }
    }
}
