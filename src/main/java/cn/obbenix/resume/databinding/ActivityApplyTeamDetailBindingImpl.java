/*
 * Binds one TeamInfo onto an applicant-detail screen. The constructor pulls the layout's views out
 * of a 35-slot array built by mapBindings, and setTeamInfo stores the model and marks it dirty.
 * executeBindings later copies the model's team, leader and project fields into those views. Dirty
 * state lives in mDirtyFlags, which is read and written under the object's lock: bit 0x1 means the
 * model changed and 0x2 means every view must be redrawn. The constructor's invalidateAll call
 * sets 0x2, so the first executeBindings pass fills every bound view, and later updates reach the
 * screen only through setTeamInfo, setVariable or invalidateAll.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;
import cn.obbenix.resume_services.pojo.TeamInfo;

import binding.BR;
public class ActivityApplyTeamDetailBindingImpl extends ActivityApplyTeamDetailBinding {

    /**
     * Null because this layout includes no other bindable layouts, so views are located only
     * within this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and shared by every instance; mapBindings uses it to place
     * views that carry no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot: slots 18 to 34 come from here, while slots 0 to
        // 17 hold the root and the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tvPageTitle, 18);
        sViewsWithIds.put(R.ViewIds.ivBack, 19);
        sViewsWithIds.put(R.ViewIds.cl_basicInfo, 20);
        sViewsWithIds.put(R.ViewIds.clProjectInfo, 21);
        sViewsWithIds.put(R.ViewIds.tv_joinPro, 22);
        sViewsWithIds.put(R.ViewIds.tvInviter, 23);
        sViewsWithIds.put(R.ViewIds.tvProject, 24);
        sViewsWithIds.put(R.ViewIds.tvEnterprise, 25);
        sViewsWithIds.put(R.ViewIds.tvTeamLeader, 26);
        sViewsWithIds.put(R.ViewIds.tvTeamType, 27);
        sViewsWithIds.put(R.ViewIds.tvUnit, 28);
        sViewsWithIds.put(R.ViewIds.tvTeamInfo, 29);
        sViewsWithIds.put(R.ViewIds.tvPhone, 30);
        sViewsWithIds.put(R.ViewIds.tvHometown, 31);
        sViewsWithIds.put(R.ViewIds.tvIdCard, 32);
        sViewsWithIds.put(R.ViewIds.clBottom, 33);
        sViewsWithIds.put(R.ViewIds.axzBtn, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Assigned once in the constructor from bindings[15]; executeBindings writes the team leader's
     * phone into it.
     */
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView hometownText;
    @NonNull
    public final android.widget.TextView idCardText;
    @NonNull
    public final android.widget.TextView inviterText;
    @NonNull
    public final android.widget.TextView enterpriseText;
    /**
     * Receives joinProject.projectName, or null when the team has no join-project record.
     */
    @NonNull
    public final android.widget.TextView projectText;
    @NonNull
    public final android.widget.TextView projectUnitText;
    /**
     * Receives joinProject.teamLeaderRealName, not the leader object's realName, which goes to
     * realNameText.
     */
    @NonNull
    public final android.widget.TextView teamLeaderText;
    /**
     * Filled from joinProject.joinProjectStr.
     */
    @NonNull
    public final android.widget.TextView teamTypeText;
    @NonNull
    public final android.widget.TextView teamUnitText;

    /**
     * Used when only a root view is at hand: mapBindings walks the view tree into a 35-slot array
     * (highest slot 34) and passes it to the array constructor.
     */
    public ActivityApplyTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the parent in the parent constructor's
     * parameter order; the 0 is the count of observed local fields. A slot whose view type no
     * longer matches the layout fails here with ClassCastException.
     */
    public ActivityApplyTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[10]
            , (cn.obbenix.ui.weights.AxzButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag that marked this view for mapping; avatarView and sexIcon are read from
        // fields the parent constructor has just assigned.
        this.avatarView.setTag(null);
        this.sexIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[15];
        this.phoneText.setTag(null);
        this.hometownText = (android.widget.TextView) bindings[16];
        this.hometownText.setTag(null);
        this.idCardText = (android.widget.TextView) bindings[17];
        this.idCardText.setTag(null);
        this.inviterText = (android.widget.TextView) bindings[3];
        this.inviterText.setTag(null);
        this.enterpriseText = (android.widget.TextView) bindings[4];
        this.enterpriseText.setTag(null);
        this.projectText = (android.widget.TextView) bindings[5];
        this.projectText.setTag(null);
        this.projectUnitText = (android.widget.TextView) bindings[6];
        this.projectUnitText.setTag(null);
        this.teamLeaderText = (android.widget.TextView) bindings[7];
        this.teamLeaderText.setTag(null);
        this.teamTypeText = (android.widget.TextView) bindings[8];
        this.teamTypeText.setTag(null);
        this.teamUnitText = (android.widget.TextView) bindings[9];
        this.teamUnitText.setTag(null);
        this.ageText.setTag(null);
        this.nationText.setTag(null);
        this.teamIntroduceText.setTag(null);
        this.realNameText.setTag(null);
        this.qrTeamInfoNameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, so the next executeBindings refreshes every view
     * whatever the model state; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; once executeBindings clears the flags it stays false until
     * the next setter or invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.data id and casts the value to TeamInfo, so a wrong type throws
     * ClassCastException and null is passed through. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setTeamInfo((TeamInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the dirty bit is set under the lock. executeBindings reads mTeamInfo when it runs, so
     * two calls before one pass bind only the later value. notifyPropertyChanged tells BR.data
     * listeners, and requestRebind schedules the pass.
     */
    @Override
    public void setTeamInfo(@Nullable TeamInfo TeamInfo) {
        this.mTeamInfo = TeamInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so changes inside TeamInfo don't
     * trigger a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called while views are being updated
     * leaves fresh bits for another pass instead of losing them. Each value starts null and is
     * filled only along a non-null chain from teamInfo to teamLeader or joinProject.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introductory = null;
        java.lang.Integer teamLeaderSex = null;
        android.graphics.drawable.Drawable sexIconDrawable = null;
        cn.obbenix.resume_services.pojo.JoinProject teamInfoJoinProject = null;
        java.lang.String inviteRealName = null;
        cn.obbenix.resume_services.pojo.TeamInfo teamInfo = mTeamInfo;
        boolean javaLangIntegerTeamLeaderSex1 = false;
        java.lang.String qrTeamInfoNameByTeamInfo = null;
        java.lang.String projectName = null;
        java.lang.String teamLeaderRealName = null;
        cn.obbenix.resume_services.pojo.TeamLeader teamInfoTeamLeader = null;
        java.lang.String ageText = null;
        java.lang.String nationText = null;
        java.lang.String realNameText = null;
        java.lang.String phoneText = null;
        java.lang.String teamUnitName = null;
        java.lang.String projectUnitName = null;
        java.lang.String javaLangStringJoinProjectStr = null;
        java.lang.String javaLangStringTeamIntroduce = null;
        java.lang.String birthLocation = null;
        java.lang.String showIdNumber = null;
        java.lang.String avatarViewFaceTeamLeaderAvatarUrl = null;

        // Runs when bit 0x1 (model set) or 0x2 (redraw all) is present; with neither, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (teamInfo != null) {
                    // read teamInfo.teamLeader
                    teamInfoTeamLeader = teamInfo.getTeamLeader();
                    // read teamInfo.introductory
                    introductory = teamInfo.getIntroductory();
                    // read teamInfo.joinProject
                    teamInfoJoinProject = teamInfo.getJoinProject();
                    // read teamInfo.teamIntroduce
                    javaLangStringTeamIntroduce = teamInfo.getTeamIntroduce();
                    // read teamInfo.qrTeamInfoNameByType
                    qrTeamInfoNameByTeamInfo = teamInfo.getQrTeamInfoNameByType();
                }


            // A null leader leaves sex null, and safeUnbox turns null into 0. For example, sex 1
            // selects the women icon, while sex 2 or a missing leader selects the man icon.
            if (teamInfoTeamLeader != null) {
                // read teamInfo.teamLeader.sex
                teamLeaderSex = teamInfoTeamLeader.getSex();
                // read teamInfo.teamLeader.birthLocation
                birthLocation = teamInfoTeamLeader.getBirthLocation();
                // read teamInfo.teamLeader.avatarUrl
                avatarViewFaceTeamLeaderAvatarUrl = teamInfoTeamLeader.getAvatarUrl();
                // read teamInfo.teamLeader.nation
                nationText = teamInfoTeamLeader.getNation();
                // read teamInfo.teamLeader.realName
                realNameText = teamInfoTeamLeader.getRealName();
                // read teamInfo.teamLeader.phone
                phoneText = teamInfoTeamLeader.getPhone();
                // read teamInfo.teamLeader.ageStr
                ageText = teamInfoTeamLeader.getAgeStr();
                // read teamInfo.teamLeader.showIdNumber
                showIdNumber = teamInfoTeamLeader.getShowIdNumber();
            }


            // read safeUnbox(teamInfo.teamLeader.sex)
            javaLangIntegerTeamLeaderSex1 = safeUnbox(teamLeaderSex) == 1;
        // Records the chosen branch in the local flag copy: 0x8 when sex is 1, 0x4 otherwise.
        if((dirtyFlags & 0x3L) != 0) {
            if(javaLangIntegerTeamLeaderSex1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read safeUnbox(teamInfo.teamLeader.sex) == 1 ? @drawable/ic_property_women : @drawable/ic_property_man
                sexIconDrawable = (javaLangIntegerTeamLeaderSex1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.ic_property_women) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.ic_property_man);
            // The join-project record is read independently of teamLeader, so either one can be
            // missing while the other still fills its views.
            if (teamInfoJoinProject != null) {
                // read teamInfo.joinProject.joinProjectStr
                javaLangStringJoinProjectStr = teamInfoJoinProject.getJoinProjectStr();
                // read teamInfo.joinProject.teamLeaderRealName
                teamLeaderRealName = teamInfoJoinProject.getTeamLeaderRealName();
                // read teamInfo.joinProject.inviteRealName
                inviteRealName = teamInfoJoinProject.getInviteRealName();
                // read teamInfo.joinProject.teamUnitName
                teamUnitName = teamInfoJoinProject.getTeamUnitName();
                // read teamInfo.joinProject.projectUnitName
                projectUnitName = teamInfoJoinProject.getProjectUnitName();
                // read teamInfo.joinProject.projectName
                projectName = teamInfoJoinProject.getProjectName();
            }
        }
        // Uses the same mask as the read step, so views are written only right after their values
        // were read. Every target gets a value, null included, so a model with a missing part
        // overwrites earlier text rather than keeping it.
        if ((dirtyFlags & 0x3L) != 0) {


                this.avatarView.setFace(avatarViewFaceTeamLeaderAvatarUrl);
                // Sets the icon picked from sex even when the leader is null, which gives the man
                // icon.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hometownText, birthLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, showIdNumber);
                // inviterText shows teamInfo.introductory, and enterpriseText below shows
                // joinProject.inviteRealName.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviterText, introductory);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseText, inviteRealName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectText, projectName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectUnitText, projectUnitName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamLeaderText, teamLeaderRealName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamTypeText, javaLangStringJoinProjectStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamUnitText, teamUnitName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ageText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationText, nationText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamIntroduceText, javaLangStringTeamIntroduce);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, realNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrTeamInfoNameText, qrTeamInfoNameByTeamInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): teamInfo.teamLeader.sex != 1
        flag 3 (0x8L): teamInfo.teamLeader.sex == 1
    flag mapping end*/
}
