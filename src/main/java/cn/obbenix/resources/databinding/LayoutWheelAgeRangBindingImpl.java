/*
 * Concrete binding for the age range wheels. A static table maps the minAge and maxAge ids to
 * slots 1 and 2, mapBindings fills a three-slot array with the LinearLayout root in slot 0, and
 * the constructor casts the slots into fields. There are no variables, so the dirty-flag methods
 * only schedule and then clear one rebind.
 */
package cn.obbenix.resources.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWheelAgeRangBindingImpl extends LayoutWheelAgeRangBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The minimum wheel takes slot 1 and the maximum takes slot 2.
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.minAge, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.maxAge, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutWheelAgeRangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root plus the two wheels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutWheelAgeRangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent expects the maximum first, so slot 2 is passed before slot 1; swapping them
        // would bind each wheel to the other field.
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelview.widget.NumberWheelView) bindings[2]
            , (com.github.gzuliyujiang.wheelview.widget.NumberWheelView) bindings[1]
            );
        // The root is kept here, since the parent takes only the two wheels.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind after all fields are assigned.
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
                return true;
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
