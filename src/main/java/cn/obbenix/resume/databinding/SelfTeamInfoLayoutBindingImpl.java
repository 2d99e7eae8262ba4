/*
 * Connects a team and its leader to the views of one layout. The constructor finds the views once
 * through mapBindings. setTeamInfo stores the team and marks it dirty, and executeBindings later
 * copies the team's and the leader's values into text views and the avatar view. mDirtyFlags is
 * shared under the object's lock: bit 0x1 means the team changed, and bit 0x2 means everything
 * must be redrawn. Either bit causes the same full update. Nothing is read from the team until the
 * scheduled rebind runs executeBindings.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;
import cn.obbenix.resume_services.pojo.TeamInfo;

import binding.BR;
public class SelfTeamInfoLayoutBindingImpl extends SelfTeamInfoLayoutBinding  {

    /**
     * Null because no layout is bound through the include table; the real-name block in slot 12 is
     * found by ID and bound separately in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slot in the array built by mapBindings. Slots 12 to 31 are found
        // this way, and slots 0 to 11 come from the views' binding tags. Each slot must match the
        // index cast in the constructor; for example, R.id.invite_btn goes to slot 31 and is cast
        // to Button there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.real_name_layout, 12);
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.team_leader_info_text, 14);
        sViewsWithIds.put(R.id.job_foreman_layout, 15);
        sViewsWithIds.put(R.id.team_sex, 16);
        sViewsWithIds.put(R.id.real_name_icon, 17);
        sViewsWithIds.put(R.id.resume_phone_text, 18);
        sViewsWithIds.put(R.id.resume_address_text, 19);
        sViewsWithIds.put(R.id.resume_native_place_text, 20);
        sViewsWithIds.put(R.id.resume_card_id_text, 21);
        sViewsWithIds.put(R.id.team_layout_constraint, 22);
        sViewsWithIds.put(R.id.team_info_text, 23);
        sViewsWithIds.put(R.id.team_layout, 24);
        sViewsWithIds.put(R.id.edit_text, 25);
        sViewsWithIds.put(R.id.team_id, 26);
        sViewsWithIds.put(R.id.team_id_copy, 27);
        sViewsWithIds.put(R.id.team_type_text, 28);
        sViewsWithIds.put(R.id.image_more, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.invite_btn, 31);
    }
    // views
    @NonNull
    public final LinearLayout outerLayout;
    /**
     * Slot 1. outerLayout above is slot 0, the root of the layout.
     */
    @NonNull
    public final LinearLayout innerLayout;

    /**
     * Asks for 32 slots, indices 0 through 31, in a single walk of the view tree under root. A
     * size below the highest slot plus one would make the index reads in the next constructor go
     * out of bounds.
     */
    public SelfTeamInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each located view to the superclass in its parameter order, so every index and cast
     * must agree with sViewsWithIds and the layout tags. The real-name slot holds a plain view,
     * which is wrapped with RealNameItemBinding.bind, or passed as null when slot 12 is empty.
     */
    public SelfTeamInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , bindings[12] != null ? RealNameItemBinding.bind((View) bindings[12]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[13]
            );
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for each bound
        // view below, which leaves phoneText's tag free to carry the raw phone number later.
        this.outerLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.teamLocationText.setTag(null);
        this.idNumberText.setTag(null);
        this.birthLocationText.setTag(null);
        this.phoneText.setTag(null);
        this.workAgeText.setTag(null);
        this.serialNoText.setTag(null);
        this.introductoryText.setTag(null);
        this.realNameText.setTag(null);
        this.headView.setTag(null);
        this.teamCategoryText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the views get values (nulls if no team is set) even if
        // setTeamInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.teamInfo == variableId) {
            setTeamInfo((TeamInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the team (null allowed), sets bit 0x1 under the lock, notifies listeners of
     * BR.teamInfo and schedules a rebind; the views change only when executeBindings runs.
     * Example: after construction the flags are 0x2, and this call makes them 0x3.
     */
    public void setTeamInfo(@Nullable TeamInfo TeamInfo) {
        this.teamInfo = TeamInfo;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realName = null;
        java.lang.Long serialNo = null;
        java.lang.String birthLocation = null;
        java.lang.String faceUrl = null;
        java.lang.String teamLocation = null;
        java.lang.String showPhoneNumber = null;
        java.lang.String workAgeAndAge = null;
        java.lang.String phone = null;
        java.lang.String introductory = null;
        java.lang.String teamCategoryNameString = null;
        java.lang.String showIdNumber = null;
        java.lang.String serialNoString = null;
        cn.obbenix.resume_services.pojo.TeamLeader teamLeader = null;
        // Read once into a local, so the whole pass works on one team even if setTeamInfo runs
        // meanwhile.
        cn.obbenix.resume_services.pojo.TeamInfo teamInfo = this.teamInfo;

        // Mask 0x3 covers both the team bit and the full-update bit. Flags of 0x1, 0x2 or 0x3 all
        // pass this test, while 0 skips every read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no team, every value stays null, and the views below are set to null rather
                // than keeping old text.
                if (teamInfo != null) {
                    // read teamInfo.teamCategoryNameString
                    teamCategoryNameString = teamInfo.getTeamCategoryNameString();
                    // read teamInfo.teamLeader
                    teamLeader = teamInfo.getTeamLeader();
                    // read teamInfo.introductory
                    introductory = teamInfo.getIntroductory();
                    // read teamInfo.teamLocation
                    teamLocation = teamInfo.getTeamLocation();
                    // read TeamInfo.serialNo
                    serialNo = teamInfo.getSerialNo();
                }


                // The leader is only ever taken from the team, so a missing team or a team without
                // a leader leaves every leader value null.
                if (teamLeader != null) {
                    // read TeamLeader.realName
                    realName = teamLeader.getRealName();
                    // read TeamLeader.birthLocation
                    birthLocation = teamLeader.getBirthLocation();
                    // read TeamLeader.showPhoneNumber
                    showPhoneNumber = teamLeader.getShowPhoneNumber();
                    // read TeamLeader.workAgeAndAge
                    workAgeAndAge = teamLeader.getWorkAgeAndAge();
                    // read TeamLeader.avatarUrl
                    faceUrl = teamLeader.getAvatarUrl();
                    // read TeamLeader.phone
                    phone = teamLeader.getPhone();
                    // read TeamLeader.showIdNumber
                    showIdNumber = teamLeader.getShowIdNumber();
                }
                // serialNo is a Long turned into text with toString, so 1024 becomes "1024". A
                // null serial leaves the text null.
                if (serialNo != null) {
                    // read TeamInfo.serialNo.toString()
                    serialNoString = serialNo.toString();
                }
        }
        // Same mask as the read block: views are written only when at least one dirty bit was
        // taken.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamLocationText, teamLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberText, showIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthLocationText, birthLocation);
            // The tag keeps the raw phone value reachable from the view while its visible text
            // comes from showPhoneNumber.
            this.phoneText.setTag(phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, showPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workAgeText, workAgeAndAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNoText, serialNoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductoryText, introductory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, realName);
            // The avatar URL goes to the head view's setFace, null included.
            this.headView.setFace(faceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamCategoryText, teamCategoryNameString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
