/*
 * Binds a worker-looking item layout with sixteen views. Fifteen ids map to slots 1 to 15, and
 * mapBindings fills a sixteen-slot array with the root in slot 0. All sixteen slots, the root
 * included, go to the parent constructor, so this class declares no root field of its own. A
 * dirty-flag word under the instance lock tracks pending rebinds, and executeBindings only clears
 * it.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ItemWorkerLookingBrgBindingImpl extends ItemWorkerLookingBrgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root, giving avatar slot 1 and inviteCount slot
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.tvLab, 3);
        sViewsWithIds.put(R.id.workStatus, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.wantWork, 7);
        sViewsWithIds.put(R.id.llWorkContainer, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.view_line_two, 12);
        sViewsWithIds.put(R.id.browseCount, 13);
        sViewsWithIds.put(R.id.collectCount, 14);
        sViewsWithIds.put(R.id.inviteCount, 15);
    }

    public ItemWorkerLookingBrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are needed: the root plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemWorkerLookingBrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order. Slot 0, the root
        // ConstraintLayout, is the fifteenth argument, and most of the others are TextViews, so
        // the order cannot be checked by type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is not declared in this class, so it is inherited. Its tag is cleared before
        // setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned, so this call is what sets the flag to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; this holds from construction until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as accepted, and the value is not kept.
     */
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
        // No view is touched here; the pass consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
