/*
 * Binds one UserInfoRespBean to a list row with an avatar image, a name label and a state icon
 * inside a LinearLayout root. Setting the bean or calling invalidateAll sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * then pushes the bean's avatar URL, name and default-roles flag into the three views. The
 * constructor assigns every view before its closing invalidateAll, because the rebind that call
 * schedules writes to them.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ItemOrganizationTeamBindingImpl extends ItemOrganizationTeamBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ItemOrganizationTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four views: index 0 is the root
        // LinearLayout, and 1 to 3 are the avatar, name and icon views. The two null tables mean
        // there are no included layouts and no extra views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOrganizationTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each tag is cleared once its view is captured, since the tag only served as the marker
        // mapBindings used to find the view.
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees mUserInfo still null and fills the views with null or
        // false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone passes the 0x3 test in executeBindings and every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether 0x1 from a new bean or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false. A value of the wrong
        // type throws ClassCastException.
        if (BR.item == variableId) {
            setUserInfo((cn.obbenix.user_services.pojo.UserInfoRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable cn.obbenix.user_services.pojo.UserInfoRespBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 records a new bean, but the views change only when the pass scheduled by
            // requestRebind runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so there
        // is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setUserInfo arriving during
            // the pass sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userInfo != null
        boolean javaLangObjectNull = false;
        // userInfo
        cn.obbenix.user_services.pojo.UserInfoRespBean userInfo = mUserInfo;
        // userInfo.name
        java.lang.String userInfoName = null;
        // userInfo.defaultRoles
        boolean userInfoDefaultRoles = false;
        // userInfo.avatarUrl
        java.lang.String userInfoAvatarUrl = null;

        // For example, after setUserInfo on clean flags, 0x1 & 0x3 = 1 and the bean is read. A
        // null bean leaves name and URL null and defaultRoles false.
        if ((dirtyFlags & 0x3L) != 0) {

                // userInfo != null
                javaLangObjectNull = (userInfo) != (null);
            if (javaLangObjectNull) {

                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.defaultRoles
                    userInfoDefaultRoles = userInfo.getDefaultRoles();
                    // read userInfo.avatarUrl
                    userInfoAvatarUrl = userInfo.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing false, null, null go to the image adapter unchanged for every bean. The
            // icon adapter gets null plus the roles flag.
            cn.obbenix.ui.binding.ImageUrlBindingAdapter.setImageUrl(this.mboundView1, userInfoAvatarUrl, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoName);
            cn.obbenix.ui.binding.ImageStateBindingAdapter.setImageState(this.mboundView3, null, userInfoDefaultRoles);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
