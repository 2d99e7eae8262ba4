/*
 * Binds one organization row to a Perspective. setVariable or setPerspective stores the value,
 * sets flag 0x1 and schedules a pass. executeBindings then copies the flags and clears them under
 * the lock, and reads logo, name, role and default-workspace from the Perspective. Those values go
 * to four views that carry binding tags in the layout (slots 1 to 4). Flag 0x2 is the "everything
 * invalid" bit that invalidateAll sets, and either bit triggers the same full write of all four
 * views.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
import cn.obbenix.user.R;

public class ItemOrganizationBindingImpl extends ItemOrganizationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id slots start at 5 because slots 1 to 4 belong to the tagged views bound below and slot
        // 0 to the root.
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.llSon, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout4;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ItemOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, tagged views 1 to 4, id views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters: llSonLayout (slot 6), recyclerView (slot 7),
        // rootLayout (slot 5, R.id.rootView).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0, the layout's top view, is kept as rootLayout4 and is distinct from rootLayout in
        // slot 5.
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Each tagged view's binding tag is cleared after mapping so it is not read again.
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all invalid" flag; it is assigned rather than OR-ed, which also
                // drops the all-ones start value.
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
        // BR.item is the only variable id handled; the cast fails at runtime if the value is not a
        // Perspective.
        if (BR.item == variableId) {
            setPerspective((cn.obbenix.user_services.pojo.Perspective) variable);
        }
        else {
            // Unknown ids return false so the caller knows the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerspective(@Nullable cn.obbenix.user_services.pojo.Perspective Perspective) {
        // Stored before the flag is set, so the pass triggered below sees the new value.
        this.mPerspective = Perspective;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all four views bind from the same object.
        cn.obbenix.user_services.pojo.Perspective perspective = mPerspective;
        boolean perspectiveHasRole = false;
        java.lang.String perspectiveLogo = null;
        boolean perspectiveDefaultWorkspace = false;
        java.lang.String perspectiveOuName = null;

        // 0x3 covers both flags: a new Perspective (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Perspective every value keeps its default: null logo and name, and
                // both booleans false.
                if (perspective != null) {
                    // read perspective.defaultWorkspace
                    perspectiveDefaultWorkspace = perspective.getDefaultWorkspace();
                    // read perspective.logo
                    perspectiveLogo = perspective.getLogo();
                    // read perspective.ouName
                    perspectiveOuName = perspective.getOuName();
                    // read perspective.hasRole
                    perspectiveHasRole = perspective.getHasRole();
                }


                // read !perspective.hasRole
                perspectiveHasRole = !perspectiveHasRole;
        }
        // Same mask as above, so the views are written whenever the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The literals false, null and null go to the adapter's remaining parameters; the logo
            // may be null when no Perspective is set.
            cn.obbenix.ui.binding.ImageUrlBindingAdapter.setImageUrl(this.mboundView1, perspectiveLogo, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, perspectiveOuName);
            // The TextView's state comes from the inverted hasRole value, with null passed as the
            // adapter's second argument.
            cn.obbenix.ui.binding.ImageStateBindingAdapter.setState(this.mboundView3, null, perspectiveHasRole);
            cn.obbenix.ui.binding.ImageStateBindingAdapter.setState(this.mboundView4, null, perspectiveDefaultWorkspace);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): perspective
        flag 1 (0x2L): null
    flag mapping end*/
}
