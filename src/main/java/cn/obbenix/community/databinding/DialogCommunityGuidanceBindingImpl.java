/*
 * Fills a guidance dialog binding's view fields from its inflated layout and keeps a one-bit dirty
 * state, with no data variables. mapBindings uses the static id table to put seven views in slots
 * 1 to 7 and the root in slot 0. The long constructor casts those slots into the base constructor
 * and into its own ConstraintLayout field, then tags the root and requests a first rebind.
 * executeBindings only clears the flag.
 */
package cn.obbenix.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.community.R;

public class DialogCommunityGuidanceBindingImpl extends DialogCommunityGuidanceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.viewPager maps to 7, so the ViewPager2 is read from bindings[7] as the last base
        // argument.
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.tvDismiss, 2);
        sViewsWithIds.put(R.id.llResetOrSureBt, 3);
        sViewsWithIds.put(R.id.resetBt, 4);
        sViewsWithIds.put(R.id.makeSureBt, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCommunityGuidanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogCommunityGuidanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.indicator.AxzIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.obbenix.ui.weights.AxzButton) bindings[5]
            , (cn.obbenix.ui.weights.AxzButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Assigned only after super returns, because no field can be set before the base
        // constructor runs; a root that isn't a ConstraintLayout fails this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Passes the root parameter, the view mapBindings started from, so the binding is stored
        // on that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag bit, and any non-zero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released and asks the base class to schedule executeBindings
        // instead of running it here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
