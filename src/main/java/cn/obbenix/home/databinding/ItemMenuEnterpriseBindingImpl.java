/*
 * Binds an enterprise menu item whose ConstraintLayout root holds ten child views, all located by
 * id. These are a card with an icon, title and label texts, an expand button, an end view, a
 * frame, a horizontal scroll view, a tree view and a recycler. Construction flows from mapBindings
 * into the array constructor, which casts each slot to its view type and hands them to the base
 * class. No expressions are evaluated, so the dirty flag only records whether a rebind is pending.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMenuEnterpriseBindingImpl extends ItemMenuEnterpriseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers 1 to 10 here are the array indices the constructor below casts; changing
        // one means changing the matching cast.
        sViewsWithIds.put(cn.obbenix.home.R.id.cardIcon, 1);
        sViewsWithIds.put(cn.obbenix.home.R.id.ivIcon, 2);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvTitle, 3);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvLabel, 4);
        sViewsWithIds.put(cn.obbenix.home.R.id.expandBtn, 5);
        sViewsWithIds.put(cn.obbenix.home.R.id.endView, 6);
        sViewsWithIds.put(cn.obbenix.home.R.id.cardView, 7);
        sViewsWithIds.put(cn.obbenix.home.R.id.scrollView, 8);
        sViewsWithIds.put(cn.obbenix.home.R.id.enterpriseTreeView, 9);
        sViewsWithIds.put(cn.obbenix.home.R.id.expandButtonsRecycler, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMenuEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMenuEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // slot 7 (cardView) comes second and slot 3 (tvTitle) comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (cn.obbenix.home.ui.widget.EnterpriseTreeView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (cn.obbenix.home.ui.widget.MenuHorizontalScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root, which is not in the id map.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
