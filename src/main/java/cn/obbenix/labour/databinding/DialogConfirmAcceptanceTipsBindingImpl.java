/*
 * Builds the binding above from an inflated root. A static table maps each view id to a slot
 * index, mapBindings fills a 14-slot array from the view tree, and the constructor casts each slot
 * into its field. There are no variables or observed fields, so all binding state is one dirty
 * flag. The constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings only clears it.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConfirmAcceptanceTipsBindingImpl extends DialogConfirmAcceptanceTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 13 go to the listed ids. Slot 0 holds the root layout, read later in the
        // constructor, which is why the array has 14 slots.
        sViewsWithIds.put(cn.obbenix.labour.R.id.titleTv, 1);
        // The id close fills slot 2, which the constructor passes as closeIv. Ids and fields are
        // linked only by slot index, not by name.
        sViewsWithIds.put(cn.obbenix.labour.R.id.close, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.professionNameLayout, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.professionNameTv, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.recyclerView, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.topDividerView, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.id.llArrangement, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.arrangementRadioIv, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.id.arrangementDescTv, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.id.bottomDividerView, 10);
        sViewsWithIds.put(cn.obbenix.labour.R.id.bottomLayout, 11);
        sViewsWithIds.put(cn.obbenix.labour.R.id.cancelBtn, 12);
        sViewsWithIds.put(cn.obbenix.labour.R.id.makeSureBt, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogConfirmAcceptanceTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest index, 13, plus the root slot. A view added at index 14 needs this
        // count raised to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogConfirmAcceptanceTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id belongs to that parameter: bindings[9] becomes
        // arrangementDescTv, bindings[2] becomes closeIv. A view whose type does not match its
        // cast throws ClassCastException here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.obbenix.ui.weights.AxzButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.obbenix.ui.weights.AxzButton) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that mapBindings used to find slot 0. setRootTag then
        // attaches this binding to root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings and clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 instead of keeping the all-ones start value is enough, because the
                // only test anywhere is non-zero.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The base class decides when the pass ending in
        // executeBindings takes place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs: the field starts as all
            // ones, and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass. After
            // it, hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
