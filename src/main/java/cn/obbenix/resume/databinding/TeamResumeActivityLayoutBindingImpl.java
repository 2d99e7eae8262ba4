/*
 * Binds the team resume screen, which has no data variables. The constructor locates five slots
 * with mapBindings, wraps the real-name part in its own RealNameItemBinding and passes the views
 * to the superclass. After that, the rebind cycle just clears its single dirty bit.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;

public class TeamResumeActivityLayoutBindingImpl extends TeamResumeActivityLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are found by ID and slot 0 is the root ConstraintLayout; the count of 5
        // passed to mapBindings covers them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.real_name_layout, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TeamResumeActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TeamResumeActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The real-name slot holds a view, not a binding, so it is wrapped with
        // RealNameItemBinding.bind. When that view is absent, null is passed instead.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , bindings[1] != null ? RealNameItemBinding.bind((View) bindings[1]) : null
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Nothing is stored; every id is answered with true.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
