/*
 * Binds a layout with a root LinearLayout and eight identified views to typed fields, with no
 * binding variables or expressions. The two-argument constructor has mapBindings walk the inflated
 * tree into a nine-slot array, placing views by sViewsWithIds. The three-argument constructor
 * casts those slots into the superclass fields, then schedules a first pass. mDirtyFlags is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginActivitySelectWorkTypeBindingImpl extends LoginActivitySelectWorkTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.app.login.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_search, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.recycler_view, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.letter_bar, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.layout_multi_select, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_multi_select_count, 6);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.recycler_view_multi_select, 7);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.btn_multi_select_sure, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LoginActivitySelectWorkTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must be one more than the highest slot in sViewsWithIds, otherwise reading
        // bindings[8] below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginActivitySelectWorkTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order, so bindings[8] comes first;
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.obbenix.app.login.weights.LetterBarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the root's tag is cleared and stores this binding on the root view, so the
        // binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions and request a re-bind to capture bindings properties that have no value.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables; any nonzero value counts
                // as a pending pass.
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
            // With no expressions to evaluate, a pass only resets the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
