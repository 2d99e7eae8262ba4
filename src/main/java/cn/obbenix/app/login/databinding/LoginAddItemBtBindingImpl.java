/*
 * Binds a layout whose root LinearLayout holds one identified text view, with no variables or
 * expressions. mapBindings fills a two-slot array, the second constructor casts slot 1 into text
 * and slot 0 into rootLayout, then records the binding and schedules a first pass. invalidateAll,
 * executeBindings and hasPendingBindings all share mDirtyFlags.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginAddItemBtBindingImpl extends LoginAddItemBtBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The text view takes slot 1 because slot 0 is the root, which is why mapBindings is given
        // size 2.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.text, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LoginAddItemBtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LoginAddItemBtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its tag is cleared, so the binding can be
        // found from that view.
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions and request a re-bind to capture bindings properties that have no value.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and never stores the argument, since the layout declares no
        // variables.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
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
