/*
 * Binds one filter-type item: the module name of a FilterTypeBean goes into a text view, and its
 * checked flag sets an image's visibility. Setting the bean marks dirty bit 0x1 and schedules a
 * rebind, while invalidateAll marks bit 0x2. executeBindings then takes and clears the bits under
 * the object's lock. If either bit was set, it reads the bean and pushes both values to the views.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ItemTypeFilterLayoutBindingImpl extends ItemTypeFilterLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemTypeFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three tagged views into slots 0 to 2; with no id map and no included layouts,
        // only tagged views are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    public ItemTypeFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to react to; slot 0 is
        // the root ConstraintLayout passed to the base class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.constraintLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit remains, and
                // executeBindings treats it like a changed bean.
                mDirtyFlags = 0x2L;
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
        // Only the filterType id is accepted and anything else returns false; a value of the wrong
        // type fails the cast.
        if (BR.filterType == variableId) {
            setFilterType((cn.obbenix.home.pojo.FilterTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterType(@Nullable cn.obbenix.home.pojo.FilterTypeBean FilterType) {
        // Stored before the dirty bit is raised, so the rebind scheduled below reads the new bean.
        this.mFilterType = FilterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs during
        // this pass raises new bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.home.pojo.FilterTypeBean FilterType = mFilterType;
        java.lang.Boolean FilterTypeChecked = null;
        java.lang.String FilterTypeGetModuleName = null;
        boolean SafeUnboxFilterTypeChecked = false;
        int FilterTypeCheckedViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both bean-changed and invalidate-all; if neither bit is set, the views
        // keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both reads are skipped, so the text becomes null and safeUnbox
                // turns the null flag into false.
                if (FilterType != null) {
                    // read FilterType.moduleName
                    FilterTypeGetModuleName = FilterType.getModuleName();
                    // read FilterType.checked
                    FilterTypeChecked = FilterType.getChecked();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(FilterType.checked)
            SafeUnboxFilterTypeChecked = androidx.databinding.ViewDataBinding.safeUnbox(FilterTypeChecked);
            if((dirtyFlags & 0x3L) != 0) {
                if(SafeUnboxFilterTypeChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(FilterType.checked) ? View.VISIBLE : View.GONE
                FilterTypeCheckedViewVISIBLEViewGONE = ((SafeUnboxFilterTypeChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: checked true gives VISIBLE; checked false or null gives GONE, which also
        // removes the image from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, FilterTypeGetModuleName);
            this.mboundView2.setVisibility(FilterTypeCheckedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterType
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(filterType.checked) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(filterType.checked) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
