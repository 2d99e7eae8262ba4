/*
 * Turns an inflated dialog tree into a filled view holder and keeps an included bottom-button
 * binding in step with it. The public constructor has the library's mapBindings walk the tree into
 * five slots, and the second constructor casts those slots into the parent's fields. After that,
 * the mDirtyFlags word records whether a rebind is due. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
public class DialogTallyAddProjectBindingImpl extends DialogTallyAddProjectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five matches the slot count given to mapBindings, and the include found under slot 0 is
        // stored in slot 1 as a binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tally_bottom_btn"},
            new int[] {1},
            new int[] {cn.obbenix.book_keeping.R.layout.layout_tally_bottom_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are filled by view id, so these numbers must agree with the casts in the
        // constructor below.
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.titleTv, 2);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.closeIv, 3);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.inputContentEt, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogTallyAddProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogTallyAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange handles as localFieldId 0
        // for the bottom buttons.
        super(bindingComponent, root, 1
            , (cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, which frees the tag for app
        // code.
        this.mboundView0.setTag(null);
        // Links the include to this binding, so the include's rebind requests go through this one.
        setContainedBinding(this.bottomBtnLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits; the included layout is invalidated
                // separately just after.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: the flags are 0x2 after invalidateAll and become 0x3 here, so
                // hasPendingBindings reports true until executeBindings resets them to 0.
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
        executeBindingsOn(bottomBtnLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtnLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
