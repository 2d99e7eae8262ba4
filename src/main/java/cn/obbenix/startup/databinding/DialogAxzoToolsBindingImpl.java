/*
 * Binds a LinearLayout root, a MagicIndicator and a ViewPager2, and tracks pending work with one
 * dirty flag. The short constructor scans the root through mapBindings into three slots placed by
 * sViewsWithIds, and the long one casts the slots into fields. Because nothing is bound,
 * executeBindings only clears the flag.
 */
package cn.obbenix.startup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.startup.R;

/**
This is generated code. Do not modify by hand.
*/
public class DialogAxzoToolsBindingImpl extends DialogAxzoToolsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: mic goes to slot 1 and viewPager to
     * slot 2, and slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mic, 1);
        sViewsWithIds.put(R.ViewIds.viewPager, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogAxzoToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogAxzoToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the view with id mic, is cast to MagicIndicator and slot 2 to ViewPager2. A
        // count of zero local fields means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty flag starts with all bits set, but this call resets it to 1 and schedules the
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success without storing anything.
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
}
