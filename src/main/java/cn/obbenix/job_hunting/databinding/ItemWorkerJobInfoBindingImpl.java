/*
 * Binds the worker job info item layout, whose root is a LinearLayout. Twelve view ids map to
 * slots 1 to 12, and mapBindings fills a thirteen-slot array with the root in slot 0. The
 * constructor keeps the root and passes the rest to the parent in its parameter order. A
 * dirty-flag word under the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings, and the last of these only clears the flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ItemWorkerJobInfoBindingImpl extends ItemWorkerJobInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order from titleLayout (1) to teamComposition (12). The parent
        // constructor takes them in a different order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.findJobStats, 3);
        sViewsWithIds.put(R.id.workerFindJobStats, 4);
        sViewsWithIds.put(R.id.editLayout, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.wantWorkAddressLayout, 8);
        sViewsWithIds.put(R.id.addressTipsImage, 9);
        sViewsWithIds.put(R.id.wantWorkAddress, 10);
        sViewsWithIds.put(R.id.tipsImage, 11);
        sViewsWithIds.put(R.id.teamComposition, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemWorkerJobInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemWorkerJobInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. addressTipsImage in slot 9 is passed first and
        // workerFindJobStats in slot 4 last, matching the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (cn.obbenix.job_hunting.widget.JobWorkEditLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // This root is a LinearLayout, unlike the ConstraintLayout roots of the sibling item
        // bindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the all-ones field initializer, this leaves only bit 0 set and requests the
        // first rebind.
        invalidateAll();
    }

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
            // The result is true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both arguments are ignored, and true is returned for any id.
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
        // Zeroing the flag is all a bind pass does, since no view is set from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
