/*
 * Turns an inflated project selection dialog tree into a binding with four view fields.
 * sViewsWithIds assigns each view ID a slot, and the base class fills an array by those slots. The
 * array constructor casts the slots into fields, tags the root and marks the binding dirty.
 * Because the dialog binds no data, setVariable and onFieldChange store nothing and
 * executeBindings only clears the dirty flag.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;
import cn.obbenix.ui.weights.AxzButton;

public class DialogSelectProjectBindingImpl extends DialogSelectProjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this order; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.ivDismiss, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btCancel, 3);
        sViewsWithIds.put(R.id.bt_submit, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public DialogSelectProjectBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four IDs plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public DialogSelectProjectBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btCancel is slot 3 and btSubmit slot 4, but both come before ivDismiss in slot 1 because
        // the superclass takes them first.
        super(bindingComponent, root, 0,
                (AxzButton) bindings[3],
                (AxzButton) bindings[4],
                (ImageView) bindings[1],
                (RecyclerView) bindings[2]);
        // A root of any other type would make this cast throw during construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
