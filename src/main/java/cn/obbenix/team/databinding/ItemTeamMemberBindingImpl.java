/*
 * Binds a UserSimpleInfoRe to a team member row: the face URL goes to the head view, the name to
 * one text and the main profession to another, with a string resource shown when the profession is
 * null or empty. setUserInfo stores the info, sets dirty bit 0x1 and schedules a rebind. The
 * object is not observed, so changes inside it show only after another setUserInfo or
 * invalidateAll. executeBindings takes and clears the dirty bits under the lock and recomputes
 * every text when bit 0x1 or 0x2 is set.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all four views are located through their layout tags, which the
     * constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots for the root layout, the head view and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots and no views passed up, since the superclass declares no views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 check in executeBindings.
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
        // The accepted variable id is BR.item, and setUserInfo notifies the same id.
        if (BR.item == variableId) {
            setUserInfo((cn.obbenix.team.pojo.UserSimpleInfoRe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable cn.obbenix.team.pojo.UserSimpleInfoRe UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots nothing is handled here, and false is returned.
        switch (localFieldId) {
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

        java.lang.String userworkUserMainProfession = null;
        boolean userworkUserMainProfessionEmpty = false;
        java.lang.String userworkUserFaceUrl = null;
        cn.obbenix.team.pojo.UserSimpleInfoRe ImplUserInfo = userInfo;
        java.lang.String professionText = null;
        java.lang.String userworkUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null userInfo leaves all three strings null, which also makes the profession
                // count as empty.
                if (ImplUserInfo != null) {
                    // read userInfo.workUserFaceUrl
                    userworkUserFaceUrl = ImplUserInfo.getWorkUserFaceUrl();
                    // read userInfo.workUserName
                    userworkUserName = ImplUserInfo.getWorkUserName();
                    // read userInfo.workUserMainProfession
                    userworkUserMainProfession = ImplUserInfo.getWorkUserMainProfession();
                }


                // read userInfo.workUserMainProfession is null or empty
                userworkUserMainProfessionEmpty = userworkUserMainProfession == null || userworkUserMainProfession.length() == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(userworkUserMainProfessionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The resource is read through mboundView3 at bind time; a null userInfo, a null
        // profession and "" all give the noProfession string, while a non-empty value such as
        // "Welder" is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // empty profession falls back to the noProfession text
            professionText = userworkUserMainProfessionEmpty ? this.mboundView3.getResources().getString(cn.obbenix.team.R.string.noProfession) : userworkUserMainProfession;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Face and name are written even when null.
            this.mboundView1.setFace(userworkUserFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userworkUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, professionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): userInfo.workUserMainProfession is not empty
        flag 3 (0x8L): userInfo.workUserMainProfession is null or empty
    flag mapping end*/
}
