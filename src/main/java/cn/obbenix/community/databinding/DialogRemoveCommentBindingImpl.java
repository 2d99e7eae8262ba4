/*
 * Connects three TextViews of a dialog layout and its LinearLayout root to typed fields.
 * mapBindings fills a 4-slot array from the id table, and the constructor routes the slots into
 * the base constructor by parameter order, keeps the root in its own field and tags the root view.
 * A single dirty bit set by invalidateAll and cleared by executeBindings is the only binding
 * state.
 */
package cn.obbenix.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.community.R;

public class DialogRemoveCommentBindingImpl extends DialogRemoveCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvRemove, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public DialogRemoveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogRemoveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is title 1, tvRemove 2, tvCancel 3, but the base constructor takes title,
        // tvCancel, tvRemove, so the arguments are bindings[1], [3], [2]; swapping the last two
        // would pass the TextView casts and silently give each field the other view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // this.root is the field; the bare root passed to setRootTag is the constructor parameter.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
            // No TextView is written; only the flag is cleared.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
