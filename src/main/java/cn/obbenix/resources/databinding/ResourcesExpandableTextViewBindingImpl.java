/*
 * Ties an expandable text layout to a data-binding object that holds its root LinearLayout and two
 * TextViews found by ID. mapBindings fills an array: slot 0 holds the root, and slots 1 and 2 come
 * from the static ID table. The second constructor casts those slots into fields. All state lives
 * in mDirtyFlags: invalidateAll marks it dirty and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without setting any view values.
 */
package cn.obbenix.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResourcesExpandableTextViewBindingImpl extends ResourcesExpandableTextViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the count of 3 passed to mapBindings, or the view has no
        // place in the array.
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.contentTextView, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.tvExpand, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ResourcesExpandableTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-argument constructor receives the array that mapBindings filled from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ResourcesExpandableTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run once super() returns, so this single bit replaces the
                // all-ones start value set below.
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
}
