/*
 * Builds the eight-view binding above from an inflated LinearLayout root. The static table gives
 * each id a slot, mapBindings fills a 9-slot array, and the constructor casts the slots into the
 * superclass fields in their parameter order. Binding state is a single dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogEndRecruitBindingImpl extends DialogEndRecruitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are the listed ids, and slot 0 is the root.
        sViewsWithIds.put(cn.obbenix.labour.R.id.ivClose, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.dialogTitleTv, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.recyclerView, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.dialogTipTv, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.confirmRecruitNumberTv, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.unConfirmRecruitNumberTv, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.id.cancelBtn, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.confirmationBtn, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogEndRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest index, 8, plus the root slot. Adding an id at 9 needs 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogEndRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters. bindings[7] is cancelBtn, bindings[5] is
        // confirmRecruitNumberTv and bindings[8] is confirmationBtn. A cast that does not match
        // the inflated view's type throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (cn.obbenix.ui.weights.AxzButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag that marked slot 0. setRootTag then ties this binding to
        // root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first scheduled pass will clear the flag that this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1, which is still non-zero and so still
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
