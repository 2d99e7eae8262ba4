/*
 * Fills a worker row from one UserInfoRespBean: the avatar URL goes to an image view, the name to
 * a label, and the default-roles flag to a state icon. setUserInfo and invalidateAll only mark
 * bits in mDirtyFlags and request a rebind. The deferred executeBindings pass swaps those bits for
 * zero under the lock and writes the views. All views are captured in the constructor before its
 * invalidateAll, because that scheduled pass uses them.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ItemOrganizationWorkerBindingImpl extends ItemOrganizationWorkerBinding  {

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

    public ItemOrganizationWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 makes mapBindings return the root LinearLayout at index 0 and the avatar,
        // name and icon views at 1 to 3. The null tables mean no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOrganizationWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each tag after capture removes the marker mapBindings used to locate the view.
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass after this runs with mUserInfo null, so the views receive null or false
        // defaults until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which discards a pending 0x1. That is harmless,
                // because 0x2 & 0x3 is nonzero and the full rebind covers the bean too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a bean change or an invalidation has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item maps to setUserInfo; any other id gives false. Passing a
        // non-UserInfoRespBean throws ClassCastException.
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
            // Bit 0x1 marks the bean as changed. notifyPropertyChanged tells listeners of BR.item,
            // and requestRebind schedules the pass that updates the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags for zero inside the lock lets a concurrent setUserInfo set a new
            // bit that triggers another pass rather than being lost.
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

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is
        // read again. If it is null, the three values keep null, false and null.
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

            // The image adapter always gets false, null, null after the URL. The icon adapter gets
            // null and the roles flag.
            cn.obbenix.ui.binding.ImageUrlBindingAdapter.setImageUrl(this.mboundView1, userInfoAvatarUrl, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoName);
            cn.obbenix.ui.binding.ImageStateBindingAdapter.setImageState(this.mboundView3, null, userInfoDefaultRoles);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
