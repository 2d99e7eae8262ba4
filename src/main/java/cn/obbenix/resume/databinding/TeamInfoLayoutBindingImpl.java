/*
 * Shows a team and its leader on a layout. The constructor finds 27 view slots through
 * mapBindings. setTeamInfo stores the team and raises bit 0x1 in mDirtyFlags, and executeBindings,
 * run after the scheduled rebind, writes the team's display strings and the leader's details into
 * text views and the avatar view. mDirtyFlags is guarded by the binding's own lock, and bit 0x2 is
 * the full-update bit set by invalidateAll. The team location and serial number views are held as
 * fields of this class, while the other views are passed to the superclass.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;
import cn.obbenix.resume_services.pojo.TeamInfo;

import binding.BR;
public class TeamInfoLayoutBindingImpl extends TeamInfoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 14 to 26 are found by view ID. Slots 0 to 13 hold the root and the views that
        // receive values, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 14);
        sViewsWithIds.put(R.id.team_layout, 15);
        sViewsWithIds.put(R.id.more_image, 16);
        sViewsWithIds.put(R.id.team_leader_info_text, 17);
        sViewsWithIds.put(R.id.team_sex, 18);
        sViewsWithIds.put(R.id.real_name_icon, 19);
        sViewsWithIds.put(R.id.img_birthday_icon, 20);
        sViewsWithIds.put(R.id.native_place_icon, 21);
        sViewsWithIds.put(R.id.resume_phone_text, 22);
        sViewsWithIds.put(R.id.resume_native_place_text, 23);
        sViewsWithIds.put(R.id.resume_card_id_text, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.invite_btn, 26);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 4, written from the team's teamLocationStr.
     */
    @NonNull
    public final android.widget.TextView teamLocationText;
    /**
     * Slot 5, written from the team's serialNoStr.
     */
    @NonNull
    public final android.widget.TextView serialNoText;

    public TeamInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26; the highest, 26, is the invite button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Each position must match the superclass parameter order and the slot numbers. For example,
     * the title bar is slot 14 and the RecyclerView is slot 25, both taken from the ID table.
     */
    public TeamInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[20]
                , (android.widget.Button) bindings[26]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[7]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (cn.obbenix.ui.weights.AxzTitleBar) bindings[14]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup frees it. phoneText's tag is reused later for the raw
        // phone number.
        this.rootLayout.setTag(null);
        this.teamLocationText = (android.widget.TextView) bindings[4];
        this.teamLocationText.setTag(null);
        this.serialNoText = (android.widget.TextView) bindings[5];
        this.serialNoText.setTag(null);
        this.nationText.setTag(null);
        this.idNumberText.setTag(null);
        this.birthLocationText.setTag(null);
        this.phoneText.setTag(null);
        this.ageText.setTag(null);
        this.introductoryText.setTag(null);
        this.realNameInfoText.setTag(null);
        this.realNameText.setTag(null);
        this.workerCountText.setTag(null);
        this.headView.setTag(null);
        this.teamTypeText.setTag(null);
        // Registers this binding on the root view. The following invalidateAll then schedules the
        // first pass, so the views are filled (with nulls if no team is set) without waiting for
        // setTeamInfo.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.teamInfo == variableId) {
            setTeamInfo((TeamInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set and the rebind is requested, so the pass that
     * follows sees the new team. Null is allowed and blanks every bound view on the next pass.
     */
    public void setTeamInfo(@Nullable TeamInfo TeamInfo) {
        this.teamInfo = TeamInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teamInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamTypeToString = null;
        java.lang.String serialNoStr = null;
        java.lang.String introductory = null;
        java.lang.String teamLocationStr = null;
        java.lang.String workerCountToString = null;
        java.lang.String realName = null;
        java.lang.String birthLocation = null;
        java.lang.String showPhoneNumber = null;
        java.lang.String faceUrl = null;
        java.lang.String phone = null;
        java.lang.String realNameToString = null;
        java.lang.String ageStr = null;
        java.lang.String showIdNumber = null;
        java.lang.String nationStringAnd = null;
        cn.obbenix.resume_services.pojo.TeamInfo teamInfo = this.teamInfo;
        cn.obbenix.resume_services.pojo.TeamLeader teamLeader = null;

        // Bit 0x1 (team) and bit 0x2 (everything) lead to the same full read. For example, flags
        // of 0x2 from construction pass the test, while a later pass with flags 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // These getters return ready-made strings, so the formatting of type, serial number,
            // location and worker count lives in TeamInfo, not here.
            if (teamInfo != null) {
                // read teamInfo.teamTypeToString
                teamTypeToString = teamInfo.getTeamTypeToString();
                // read teamInfo.teamLeader
                teamLeader = teamInfo.getTeamLeader();
                // read teamInfo.serialNoStr
                serialNoStr = teamInfo.getSerialNoStr();
                // read teamInfo.introductory
                introductory = teamInfo.getIntroductory();
                // read teamInfo.teamLocationStr
                teamLocationStr = teamInfo.getTeamLocationStr();
                // read teamInfo.workerCountToString
                workerCountToString = teamInfo.getWorkerCountToString();
            }


            // teamLeader is only assigned inside the team check, so leader values stay null when
            // either the team or its leader is null.
            if (teamLeader != null) {
                // read teamLeader.realName
                realName = teamLeader.getRealName();
                // read teamLeader.birthLocation
                birthLocation = teamLeader.getBirthLocation();
                // read teamLeader.showPhoneNumber
                showPhoneNumber = teamLeader.getShowPhoneNumber();
                // read teamLeader.avatarUrl
                faceUrl = teamLeader.getAvatarUrl();
                // read teamLeader.phone
                phone = teamLeader.getPhone();
                // read teamLeader.realNameToString
                realNameToString = teamLeader.getRealNameToString();
                // read teamLeader.ageStr
                ageStr = teamLeader.getAgeStr();
                // read teamLeader.showIdNumber
                showIdNumber = teamLeader.getShowIdNumber();
                // read teamLeader.nationStringAnd
                nationStringAnd = teamLeader.getNationStringAnd();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every text is set whether or not its value is null, so a team without a leader
            // clears the leader's texts instead of keeping old ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamLocationText, teamLocationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNoText, serialNoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationText, nationStringAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberText, showIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthLocationText, birthLocation);
            // The tag keeps the raw phone value while the text shows showPhoneNumber; both come
            // from the same leader.
            this.phoneText.setTag(phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, showPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductoryText, introductory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameInfoText, realNameToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerCountText, workerCountToString);
            // The avatar URL is passed to setFace even when null.
            this.headView.setFace(faceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamTypeText, teamTypeToString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
