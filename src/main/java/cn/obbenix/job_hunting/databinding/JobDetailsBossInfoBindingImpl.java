/*
 * Gives typed access to the recruiter block's five-slot view tree without binding any data.
 * mapBindings places the root in slot 0 and the four listed ids in slots 1 to 4, and the second
 * constructor hands them to the superclass in its parameter order. A single dirty bit under the
 * instance lock tells hasPendingBindings whether a pass is due, and executeBindings clears it.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class JobDetailsBossInfoBindingImpl extends JobDetailsBossInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots follow list order: avatar is 1, bossName 2, axzoScoreView 3 and desc 4.
        viewsWithIds.put(R.id.avatar,1);
        viewsWithIds.put(R.id.bossName,2);
        viewsWithIds.put(R.id.axzoScoreView,3);
        viewsWithIds.put(R.id.desc,4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobDetailsBossInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Five slots cover the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }


    public JobDetailsBossInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // axzoScoreView is the second argument but comes from slot 3; the casts follow the
        // superclass order, not slot order.
        super(bindingComponent, root, 0
                , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
                , (cn.obbenix.ui.weights.AxzoScoreView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass is scheduled after construction.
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
            // With no expressions, a pass only resets the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
