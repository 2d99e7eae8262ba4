/*
 * Binds the worker info item layout. A static table maps ten view ids to slots 1 to 10, and
 * mapBindings fills an eleven-slot array whose slot 0 is the root ConstraintLayout. The
 * constructor passes the ten views to the abstract parent and keeps the root itself. A dirty-flag
 * word guarded by the instance lock links invalidateAll, hasPendingBindings and executeBindings.
 * No data is bound, so executeBindings only clears the flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ItemWorkerInfoBindingImpl extends ItemWorkerInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHeaderLayout, 1);
        sViewsWithIds.put(R.id.userHeadImageLayout, 2);
        sViewsWithIds.put(R.id.userHeadImage, 3);
        // This id is spelled editUSerInfoTip, and its slot 4 becomes the parent's editUserInfoTip
        // field.
        sViewsWithIds.put(R.id.editUSerInfoTip, 4);
        sViewsWithIds.put(R.id.workerName, 5);
        sViewsWithIds.put(R.id.axScoreView, 6);
        sViewsWithIds.put(R.id.baseInfoTv, 7);
        sViewsWithIds.put(R.id.tagFlowLayout, 8);
        sViewsWithIds.put(R.id.dividerView, 9);
        sViewsWithIds.put(R.id.introTv, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWorkerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemWorkerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. The casts follow the parent's alphabetical
        // parameters, so slot 6 (axScoreView) goes first and slot 10 (introTv) fifth.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzoScoreView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.nex3z.flowlayout.FlowLayout) bindings[8]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding so it can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit after super returned. This call
        // lowers the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the scheduling call runs without
        // holding this instance.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction until executeBindings sets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is accepted and reported as set, and the value is dropped.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
