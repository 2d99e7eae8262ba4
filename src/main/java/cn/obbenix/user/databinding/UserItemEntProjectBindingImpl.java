/*
 * Shows one Perspective as a row: its workspace name in a label and its default-workspace flag as
 * a state icon. The binding keeps its own references to the root LinearLayout and both views.
 * setPerspective or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock and then writes the two views.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class UserItemEntProjectBindingImpl extends UserItemEntProjectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView workspaceNameView;
    @NonNull
    public final android.widget.ImageView defaultWorkspaceIconView;

    public UserItemEntProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come back here: index 0 is the root LinearLayout, 1 the name label and 2 the
        // icon. No included layouts or id-only views are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserItemEntProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after capture removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.workspaceNameView = (android.widget.TextView) bindings[1];
        this.workspaceNameView.setTag(null);
        this.defaultWorkspaceIconView = (android.widget.ImageView) bindings[2];
        this.defaultWorkspaceIconView.setTag(null);
        setRootTag(root);
        // Called after all views are set, because the pass it schedules writes to the label and
        // icon. With no perspective yet, they get null and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because the full rebind
                // reads the current perspective anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set 0x1 or 0x2 bit means an update is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false. A wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setPerspective((cn.obbenix.user_services.pojo.Perspective) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerspective(@Nullable cn.obbenix.user_services.pojo.Perspective Perspective) {
        this.mPerspective = Perspective;
        synchronized(this) {
            // Bit 0x1 flags a new perspective. The views are updated only when the scheduled
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here reacts to a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a setPerspective during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // perspective != null
        boolean perspectiveJavaLangObjectNull = false;
        // perspective.workspaceName
        java.lang.String perspectiveWorkspaceName = null;
        // perspective
        cn.obbenix.user_services.pojo.Perspective perspective = mPerspective;
        // perspective.defaultWorkspace
        boolean perspectiveDefaultWorkspace = false;

        // For example, flags 0x1 give 0x1 & 0x3 = 1, so the perspective is read. A null
        // perspective leaves the name null and the default flag false.
        if ((dirtyFlags & 0x3L) != 0) {

                // perspective != null
                perspectiveJavaLangObjectNull = (perspective) != (null);
            if (perspectiveJavaLangObjectNull) {

                    // read perspective.workspaceName
                    perspectiveWorkspaceName = perspective.getWorkspaceName();
                    // read perspective.defaultWorkspace
                    perspectiveDefaultWorkspace = perspective.getDefaultWorkspace();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workspaceNameView, perspectiveWorkspaceName);
            // The icon adapter gets null plus the default-workspace flag as its state.
            cn.obbenix.ui.binding.ImageStateBindingAdapter.setImageState(this.defaultWorkspaceIconView, null, perspectiveDefaultWorkspace);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
