/*
 * Maps an inflated dialog tree into seven slots, hands them to the parent's fields, then tracks
 * rebinding with the mDirtyFlags word. There is one included layout, the bottom buttons in slot 1.
 * Every invalidation, pending check, lifecycle owner and execution step is forwarded to that
 * child. Field changes arrive as localFieldId 0 and set bit 0x1, while invalidateAll sets bit 0x2.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
public class DialogTallyAddUnitBindingImpl extends DialogTallyAddUnitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven matches the mapBindings count: the root in slot 0, the include in slot 1 and five
        // id lookups in slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tally_bottom_btn"},
            new int[] {1},
            new int[] {cn.obbenix.book_keeping.R.layout.layout_tally_bottom_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.titleTv, 2);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.closeIv, 3);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.labelTv, 4);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.inputContentEt, 5);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.recommendUnitLayout, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogTallyAddUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogTallyAddUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: inputContentEt comes from slot 5 and labelTv
        // from slot 4, as set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.book_keeping.weights.RecommendUnitLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this link, the included binding would schedule its own rebinds instead of going
        // through this binding's executeBindings.
        setContainedBinding(this.bottomBtnLayout);
        setRootTag(root);
        // Marks the whole layout dirty and requests a rebind, so executeBindings runs once before
        // the views are first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomBtnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flags, so a pending include still counts
        // even when mDirtyFlags is 0.
        if (bottomBtnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomBtnChanged((cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomBtnChanged(cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding BottomBtnLayout, int fieldId) {
        // Only the whole-object notice BR._all marks the include dirty; other field ids return
        // false and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings right after this binding clears its flags, so one
        // call settles both.
        executeBindingsOn(bottomBtnLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtnLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
