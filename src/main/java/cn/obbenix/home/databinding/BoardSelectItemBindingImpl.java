/*
 * Binds a BoardModuleBean to a list item. setModule stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies the bean's module name, work-space name and
 * module type into three TextViews. invalidateAll sets bit 0x2 to force a full pass. The flags are
 * read and cleared under a lock, so a change made while a pass runs is kept for the next one.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.R;
import cn.obbenix.home.pojo.BoardModuleBean;

import binding.BR;
public class BoardSelectItemBindingImpl extends BoardSelectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check image is mapped by id to slot 4. The other views fill their slots through
        // mapBindings.
        sViewsWithIds.put(R.id.img_project_check, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BoardSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3 and the check image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BoardSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor: slot 3 is tvModuleName, slot
        // 1 tvWorkSpaceName, slot 2 tvModuleType.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Removes each text view's tag once it has been mapped.
        this.tvModuleName.setTag(null);
        this.tvWorkSpaceName.setTag(null);
        this.tvModuleType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable. Setting it makes the next pass rewrite all
                // three texts even if setModule was never called.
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
        // Only BR.module is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.module == variableId) {
            setModule((BoardModuleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable BoardModuleBean module) {
        this.mModule = module;
        synchronized(this) {
            // Marks the module bit under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable module property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModule arriving during the work
        // below sets a new bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleBeanModuleName = null;
        java.lang.String moduleBeanModuleType = null;
        cn.obbenix.home.pojo.BoardModuleBean module = mModule;
        java.lang.String moduleBeanWorkSpaceName = null;

        // The 0x3 mask covers both the module bit and the invalidateAll bit. For example, after
        // invalidateAll alone the flags are 0x2, and 0x2 & 0x3 is nonzero. With a null module, the
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (module != null) {
                        moduleBeanModuleName = module.getModuleName();
                        moduleBeanModuleType = module.getModuleType();
                        moduleBeanWorkSpaceName = module.getWorkSpaceName();
                    }
            }
        // Same mask as above, so the texts are written exactly when the values may have changed. A
        // null module clears all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleName, moduleBeanModuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkSpaceName, moduleBeanWorkSpaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleType, moduleBeanModuleType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
