/*
 * Binds a TeamUser to a member row: face, name, rating image, profession text, the divider and
 * buttons, and a checkbox. setUser and onChangeUser record changes as bits in mDirtyFlags, and
 * executeBindings rebinds from a snapshot of those bits. Bits 0 and 2 drive the views that use
 * user fields. The checked-state views also respond to bit 1, so toggling checked only redraws the
 * checkbox and rootLayout. Which views show depends on projWorkerStatus, contractInviteStatus,
 * teamManager and checked.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resources.R;

import adapters.BindingAdapters;
import adapters.ImageBindingAdapters;

import binding.BR;
public class ItemManageMemberBindingImpl extends ItemManageMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is located through its layout tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    public final android.widget.TextView professionText;
    @NonNull
    public final top.androidman.SuperButton inviteButton;
    @NonNull
    public final top.androidman.SuperButton removeButton;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView checkbox;
    // bit 0: user, bit 1: user.checked, bit 2: rebind all
    public long mDirtyFlags = -1L;

    public ItemManageMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven view slots, indices 0 to 10, match the bindings array indices used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemManageMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // headView is slot 1 and rootLayout is slot 8. The remaining slots are assigned to
            // fields in this constructor.
            super(bindingComponent, root, 1
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.headView.setTag(null);
        this.rootLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.professionText = (android.widget.TextView) bindings[4];
        this.professionText.setTag(null);
        this.inviteButton = (top.androidman.SuperButton) bindings[5];
        this.inviteButton.setTag(null);
        this.removeButton = (top.androidman.SuperButton) bindings[6];
        this.removeButton.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.checkbox = (android.widget.ImageView) bindings[9];
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is inside both masks, 0x5 and 0x7, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.obbenix.team.pojo.TeamUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.obbenix.team.pojo.TeamUser user) {
        // Re-targets observable slot 0 to the new user. Property changes then come back through
        // onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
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
                return onChangeUser((cn.obbenix.team.pojo.TeamUser) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(cn.obbenix.team.pojo.TeamUser user, int fieldId) {
        // A whole-object change marks the user as replaced. A checked change sets bit 1 alone.
        // Other properties return false and do not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.team.pojo.TeamUser user = mUser;
        int userProjWorkerStatus = 0;
        java.lang.String userShowMainProfession = null;
        int userContractInviteStatus = 0;
        boolean userTeamManagerIsOne = false;
        java.lang.Integer userTeamManager = null;
        boolean userContractInviteStatusIsOne = false;
        boolean userProjWorkerStatusIsThree = false;
        int userChecked = 0;
        java.lang.String userRatingUrl = null;
        boolean userContractInviteStatusNotOne = false;
        boolean userCheckedAboveZero = false;
        boolean userCheckedIsOne = false;
        boolean inviteButtonVisible = false;
        android.graphics.drawable.Drawable checkboxDrawable = null;
        java.lang.String userFaceUrl = null;
        java.lang.String userRealName = null;

        // 0x7 covers a new user, a checked change, or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null user leaves the defaults: a null teamManager unboxes to 0, and both
                // statuses stay 0, so the manager, invite and remove views are tied to false.
                if (user != null) {
                    // read user.showMainProfession
                    userShowMainProfession = user.getShowMainProfession();
                    // read user.teamManager
                    userTeamManager = user.isTeamManager();
                    // read user.projWorkerStatus
                    userProjWorkerStatus = user.getProjWorkerStatus();
                    // read user.contractInviteStatus
                    userContractInviteStatus = user.getContractInviteStatus();
                    // read user.ratingUrl
                    userRatingUrl = user.getRatingUrl();
                    // read user.faceUrl
                    userFaceUrl = user.getFaceUrl();
                    // read user.realName
                    userRealName = user.getRealName();
                }

                // read user.teamManager == 1
                userTeamManagerIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(userTeamManager)) == (1);
                // read user.projWorkerStatus == 3
                userProjWorkerStatusIsThree = (userProjWorkerStatus) == (3);
                // read user.contractInviteStatus == 1
                userContractInviteStatusIsOne = (userContractInviteStatus) == (1);
                // Status 3 sets bit 0x10, which gates the contractInviteStatus check below.
                // Otherwise inviteButtonVisible stays false.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userProjWorkerStatusIsThree) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                // read user.checked
                userChecked = user != null ? user.getChecked() : 0;
                // read user.checked > 0
                userCheckedAboveZero = (userChecked) > (0);
                // read user.checked == 1
                userCheckedIsOne = (userChecked) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(userCheckedIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Only checked equal to 1 shows ic_checkbox_on. For example, checked 2 passes the
                // greater-than-zero test for rootLayout, but the checkbox still shows off.
                checkboxDrawable = AppCompatResources.getDrawable(this.checkbox.getContext(), userCheckedIsOne ? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read user.contractInviteStatus != 1
                userContractInviteStatusNotOne = (userContractInviteStatus) != (1);
        }
        // Examples: status 3 with invite status 2 gives true, and status 3 with invite status 1
        // gives false. Any other status gives false.
        if ((dirtyFlags & 0x5L) != 0) {
                // invite button: projWorkerStatus 3 and contractInviteStatus other than 1
                inviteButtonVisible = userProjWorkerStatusIsThree ? userContractInviteStatusNotOne : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.headView.setFace(userFaceUrl);
            // The divider and removeButton depend on contractInviteStatus equal to 1, and
            // inviteButton needs it to differ from 1. So inviteButton is never tied to true at the
            // same time as removeButton.
            BindingAdapters.setVisible(this.divider, null, userContractInviteStatusIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userRealName);
            ImageBindingAdapters.loadImage(this.checkIcon, userRatingUrl, false, null, null);
            // Visibility of professionText follows whether teamManager unboxes to 1.
            BindingAdapters.setVisible(this.professionText, null, userTeamManagerIsOne);
            BindingAdapters.setVisible(this.inviteButton, null, inviteButtonVisible);
            BindingAdapters.setVisible(this.removeButton, null, userContractInviteStatusIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userShowMainProfession);
        }
        // Example: a checked-only change sets 0x2. Here 0x2 & 0x5 is 0, so the block above is
        // skipped and only these two views update.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisible(this.rootLayout, null, userCheckedAboveZero);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, checkboxDrawable);
        }
    }
}
