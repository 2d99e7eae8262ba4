/*
 * Binds a layout whose root LinearLayout holds four identified views, with no variables or
 * expressions. mapBindings walks the inflated tree into a five-slot array placed by sViewsWithIds.
 * The second constructor casts slots 1 to 4 into the superclass and keeps slot 0 in rootLayout. It
 * then tags the root and schedules a first pass. invalidateAll, executeBindings and
 * hasPendingBindings share only mDirtyFlags.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginFragmentAllTeamCategoryBindingImpl extends LoginFragmentAllTeamCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 4 and the root takes slot 0, giving mapBindings below a size of
        // 5.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_search, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.recycler_view, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.iv_to_top, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.letter_bar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LoginFragmentAllTeamCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LoginFragmentAllTeamCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example ivToTop
        // comes first and reads bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.obbenix.app.login.weights.LetterBarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view once the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions and request a re-bind to capture bindings properties that have no value.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the constructor leaves it at 1 until executeBindings
            // resets it.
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
        // Returns false because zero observable fields were registered with the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
