/*
 * Binds a TeamUser to a manager row, putting the face URL into the head view and the real name
 * into the text view. setUser stores and observes the user and schedules a rebind. onFieldChange
 * marks the user dirty only for a notification of all properties. executeBindings takes and clears
 * the dirty bits and writes both views when bit 0x1 or 0x2 is set.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ItemSetTeamManagerBindingImpl extends ItemSetTeamManagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvDelete is found by id into bindings[3] and passed to the superclass; only the three
        // tag-located views have their tags cleared in the constructor.
        sViewsWithIds.put(cn.obbenix.team.R.id.tvDelete, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSetTeamManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three tag-located views at indices 0 to 2 plus tvDelete at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSetTeamManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used as slot 0 by setUser.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the 0x3 checks in executeBindings pass, so every view is set on
                // the next pass.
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
        // The variable id checked is BR.user; any other id is reported back as not set.
        if (BR.user == variableId) {
            setUser((cn.obbenix.team.pojo.TeamUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.obbenix.team.pojo.TeamUser User) {
        // Registers the user in slot 0 before storing it, so its later notifications reach
        // onFieldChange.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserFieldChanged((cn.obbenix.team.pojo.TeamUser) object, fieldId);
        }
        return false;
    }
    public final boolean onUserFieldChanged(cn.obbenix.team.pojo.TeamUser User, int fieldId) {
        // Only BR._all is acted on; a notification naming a single property returns false and
        // leaves the views as they are until the next full notification, setUser or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String userRealName = null;
        java.lang.String userFaceUrl = null;
        cn.obbenix.team.pojo.TeamUser ImplUser = user;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both values stay null and are still written, so the head view
                // gets a null face and the text is set from null.
                if (ImplUser != null) {
                    // read User.realName
                    userRealName = ImplUser.getRealName();
                    // read User.faceUrl
                    userFaceUrl = ImplUser.getFaceUrl();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setFace(userFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userRealName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
