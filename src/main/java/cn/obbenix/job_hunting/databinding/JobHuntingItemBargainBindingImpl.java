/*
 * Concrete data binding for the bargain item layout: it maps twenty views by id into an array,
 * hands them to the superclass fields, and keeps a dirty-flag word for the binding lifecycle. The
 * layout declares no variables or expressions, so setVariable, onFieldChange and executeBindings
 * do no view work and only the flag changes. invalidateAll marks the binding dirty and requests a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether that cycle is
 * still outstanding.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class JobHuntingItemBargainBindingImpl extends JobHuntingItemBargainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // twenty ids fill slots 1 through 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 1);
        sViewsWithIds.put(R.id.iv_state, 2);
        sViewsWithIds.put(R.id.view_line2, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_reason, 6);
        sViewsWithIds.put(R.id.tv_history_job_detail, 7);
        sViewsWithIds.put(R.id.layout_price_and_capacity, 8);
        sViewsWithIds.put(R.id.layout_price, 9);
        sViewsWithIds.put(R.id.tv_price_title, 10);
        sViewsWithIds.put(R.id.tv_price_change, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_price_unit, 13);
        sViewsWithIds.put(R.id.view_divider_info, 14);
        sViewsWithIds.put(R.id.layout_capacity, 15);
        sViewsWithIds.put(R.id.tv_capacity_title, 16);
        sViewsWithIds.put(R.id.tv_capacity_change, 17);
        sViewsWithIds.put(R.id.tv_capacity, 18);
        sViewsWithIds.put(R.id.tv_capacity_unit, 19);
        sViewsWithIds.put(R.id.tv_price_tip, 20);
    }

    public JobHuntingItemBargainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 is the array size: slots 1 to 20 from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public JobHuntingItemBargainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot sViewsWithIds gave its id, in the order the
        // superclass parameters expect. For example, layout_capacity is slot 15 and layout_price
        // is slot 9; both are LinearLayouts, so swapping them would still compile but bind the
        // wrong rows.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.layoutRoot.setTag(null);
        // setRootTag ties this binding to root so it can later be fetched from that view.
        setRootTag(root);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // starting flag with 0x1 and queues the first rebind, which does nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use because there are no variables to track
                // separately.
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
        // Accepts any variable id and stores nothing, since the layout has no variables to receive
        // it.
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
            // Clearing the flag is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
