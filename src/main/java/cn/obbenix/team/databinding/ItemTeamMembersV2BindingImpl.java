/*
 * Binds a WorkerContact to a team card. The leader's face goes to the head view, the team name and
 * the leader name with a suffix go to two texts, and the manager row is shown when teamManager is
 * 1. An unread badge shows teamApplyCount with a background picked by whether the count is below
 * 10. setContact stores the contact, sets dirty bit 0x1 and schedules a rebind; the contact is not
 * observed, so its own changes show only after another setContact or invalidateAll.
 * executeBindings takes and clears the dirty bits and, when 0x1 or 0x2 is set, recomputes and
 * writes every value.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import bindingadapter.BindingAdapters;

import binding.BR;
public class ItemTeamMembersV2BindingImpl extends ItemTeamMembersV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id into bindings 6 to 9; headView, llTeamManager and the
        // three texts come from layout tags at 1 to 5.
        sViewsWithIds.put(cn.obbenix.team.R.id.flTeam, 6);
        sViewsWithIds.put(cn.obbenix.team.R.id.memberManagement, 7);
        sViewsWithIds.put(cn.obbenix.team.R.id.myTeamWorkerLayout, 8);
        sViewsWithIds.put(cn.obbenix.team.R.id.tvAll, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemTeamMembersV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 5 from tags, 6 to 9 from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTeamMembersV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (cn.obbenix.team.weights.MyTeamWorkerLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.headView.setTag(null);
        // llTeamManager is tag-located, unlike the four id-located views, so its tag is cleared
        // here.
        this.llTeamManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 checks, so the first pass fills the whole card.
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
        // The variable id accepted is BR.item; setContact notifies the same id.
        if (BR.item == variableId) {
            setContact((cn.obbenix.team.pojo.WorkerContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable cn.obbenix.team.pojo.WorkerContact Contact) {
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots, so every notification returns false.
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

        java.lang.String contactleaderUserFace = null;
        java.lang.String contactteamName = null;
        java.lang.String ContactleaderName = null;
        boolean teamApplyCountGt0 = false;
        android.graphics.drawable.Drawable unreadBackground = null;
        boolean teamManagerGetValueEquals1 = false;
        java.lang.String teamApplyCountText = null;
        cn.obbenix.team.pojo.WorkerContact ImplContact = contact;

        // All derived values are computed in this block and written in the next one, both under
        // the same 0x3 check.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer contactTeamManager = null;
                java.lang.Integer contactTeamApplyCount = null;
                java.lang.String ContactleaderUserName = null;

                if (ImplContact != null) {
                    // read Contact.teamManager
                    contactTeamManager = ImplContact.isTeamManager();
                    // read Contact.teamApplyCount
                    contactTeamApplyCount = ImplContact.getTeamApplyCount();
                    // read Contact.leaderUserFace
                    contactleaderUserFace = ImplContact.getLeaderUserFace();
                    // read Contact.teamName
                    contactteamName = ImplContact.getTeamName();
                    // read Contact.leaderUserName
                    ContactleaderUserName = ImplContact.getLeaderUserName();
                }
                // safeUnbox turns a null Integer, as with a null contact, into 0, so a missing
                // manager flag counts as not 1 and a missing count hides the badge.
                int teamManagerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(contactTeamManager);
                int teamApplyCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(contactTeamApplyCount);
                // read Contact.leaderUserName + txt_leader
                ContactleaderName = ContactleaderUserName + this.mboundView3.getResources().getString(cn.obbenix.team.R.string.txt_leader);
                // read Contact.teamManager == 1
                teamManagerGetValueEquals1 = teamManagerGetValue == 1;
                // read Contact.teamApplyCount > 0
                teamApplyCountGt0 = teamApplyCountGetValue > 0;
                // read String.valueOf(Contact.teamApplyCount)
                teamApplyCountText = java.lang.String.valueOf(teamApplyCountGetValue);
                // read Contact.teamApplyCount >= 10
                boolean teamApplyCountGte10 = teamApplyCountGetValue >= 10;
            if((dirtyFlags & 0x3L) != 0) {
                if(teamApplyCountGte10) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Contact.teamApplyCount >= 10 ? ic_home_unread_double : ic_home_unread_sigle
                unreadBackground = AppCompatResources.getDrawable(this.mboundView5.getContext(),
                        teamApplyCountGte10 ? cn.obbenix.team.R.drawable.ic_home_unread_double : cn.obbenix.team.R.drawable.ic_home_unread_sigle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.headView.setFace(contactleaderUserFace);
            // Only a teamManager value of exactly 1 passes true; 0, 2 or null all pass false.
            BindingAdapters.setVisible(this.llTeamManager, null, teamManagerGetValueEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactteamName);
            // The leader text is leaderUserName followed directly by the txt_leader string, read
            // through the resources of mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ContactleaderName);
            // The badge text is String.valueOf of the unboxed count: 0 gives "0" but the badge is
            // hidden, 7 gives "7" on ic_home_unread_sigle, and 12 gives "12" on
            // ic_home_unread_double.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, unreadBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, teamApplyCountText);
            BindingAdapters.setVisible(this.mboundView5, null, teamApplyCountGt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Contact
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): Contact.teamApplyCount < 10
        flag 3 (0x8L): Contact.teamApplyCount >= 10
    flag mapping end*/
}
