/*
 * Fills a detail screen from one object that has a detail part and a work part. The constructor
 * maps the layout into 40 slots, passes the id-only views and several bound ones to the base
 * class, keeps six more as its own fields and queues a first bind. setTeamDetail stores the object
 * and sets a dirty bit. executeBindings then clears the bits under the lock and reads the detail
 * and work parts separately. It turns the sex code into a drawable and the bank flag into a
 * visibility, then writes eleven view properties. Data flows one way, from the object to the
 * views.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;

import binding.BR;
/**
 * Binds the worker detail layout to one TeamDetailBean, passed in under BR.data.
 * Slots 0 to 11 are bound views, and slots 12 to 39 are found only by id.
 */
public class ActivityWorkDetailBindingImpl extends ActivityWorkDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each registered id maps to a slot from 12 to 39; a new entry must stay below the array size
     * of 40 given to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.headerLayout, 14);
        sViewsWithIds.put(R.id.llLabs, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tv_attendance, 17);
        sViewsWithIds.put(R.id.center, 18);
        sViewsWithIds.put(R.id.tv_errand, 19);
        sViewsWithIds.put(R.id.tvPhone, 20);
        sViewsWithIds.put(R.id.tvIdCard, 21);
        sViewsWithIds.put(R.id.tvNativePlace, 22);
        sViewsWithIds.put(R.id.tvBankCard, 23);
        sViewsWithIds.put(R.id.clWokerResume, 24);
        sViewsWithIds.put(R.id.clSupervisionInfo, 25);
        sViewsWithIds.put(R.id.tvStateTitle, 26);
        sViewsWithIds.put(R.id.tvRegisteredState, 27);
        sViewsWithIds.put(R.id.tvTimeTitle, 28);
        sViewsWithIds.put(R.id.tvReason, 29);
        sViewsWithIds.put(R.id.iv_up, 30);
        sViewsWithIds.put(R.id.iv_next, 31);
        sViewsWithIds.put(R.id.tvDate, 32);
        sViewsWithIds.put(R.id.calendarView, 33);
        sViewsWithIds.put(R.id.ll_fold, 34);
        sViewsWithIds.put(R.id.tvSwitch, 35);
        sViewsWithIds.put(R.id.iv_brg, 36);
        sViewsWithIds.put(R.id.recyclerView, 37);
        sViewsWithIds.put(R.id.clEditWorker, 38);
        sViewsWithIds.put(R.id.buttonEditWorker, 39);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvBankNumber;
    @NonNull
    public final android.widget.TextView layoutBank;
    @NonNull
    public final android.widget.TextView tvProfession;
    @NonNull
    public final android.widget.TextView tvIdCard;
    @NonNull
    public final android.widget.TextView tvNativePlace;

    public ActivityWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 40 slots: index 0 holds the root, and each registered id lands at
        // its mapped index, for example R.id.buttonEditWorker at 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ActivityWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the second argument is slot 39 and the third is slot 33. If the layout puts another kind
        // of view at a slot, the cast throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (cn.obbenix.ui.weights.AxzButton) bindings[39]
            , (com.haibin.calendarview.CalendarView) bindings[33]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (cn.obbenix.resume.ui.widget.WordWrapView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[16]
            );
        // Only bound views have their tag reset; views found only by id are not touched here.
        this.userHeadView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBankNumber = (android.widget.TextView) bindings[10];
        this.tvBankNumber.setTag(null);
        this.layoutBank = (android.widget.TextView) bindings[11];
        this.layoutBank.setTag(null);
        this.tvProfession = (android.widget.TextView) bindings[4];
        this.tvProfession.setTag(null);
        // These fields read slots 8 and 9. The views registered under R.id.tvIdCard and
        // R.id.tvNativePlace sit in the separate slots 21 and 22.
        this.tvIdCard = (android.widget.TextView) bindings[8];
        this.tvIdCard.setTag(null);
        this.tvNativePlace = (android.widget.TextView) bindings[9];
        this.tvNativePlace.setTag(null);
        // tvAttendanceDay, tvPhone, tvTaskOrder and tvRealName are base-class fields filled from
        // the argument list above.
        this.tvAttendanceDay.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTaskOrder.setTag(null);
        this.tvRealName.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so the 0x2 set by invalidateAll is
        // kept for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data stores a value, and other ids return false. A value that is not a
        // TeamDetailBean throws a ClassCastException at the cast, while null is accepted.
        if (BR.data == variableId) {
            setTeamDetail((cn.obbenix.resume.pojo.TeamDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamDetail(@Nullable cn.obbenix.resume.pojo.TeamDetailBean TeamDetail) {
        this.mTeamDetail = TeamDetail;
        synchronized(this) {
            // ORing keeps any pending full-refresh bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is only requested; executeBindings later sees bit 0x1 and rewrites the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the held object shows only after
        // setTeamDetail or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags happen in one locked step, so a setter running during
            // this pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamDetailWorkTaskOrder = null;
        java.lang.String teamDetailDetailProfessionStr = null;
        int teamDetailDetailIsBankInt0Int0x4 = 0;
        boolean teamDetailDetailSexInt1 = false;
        java.lang.String teamDetailWorkAttendanceDay = null;
        java.lang.String teamDetailDetailShowPhone = null;
        java.lang.String teamDetailDetailRealName = null;
        android.graphics.drawable.Drawable avatarImageSexDrawable = null;
        java.lang.Integer teamDetailDetailSex = null;
        java.lang.String teamDetailDetailAvatarUrl = null;
        cn.obbenix.resume.pojo.TeamDetailBean.Work teamDetailWork = null;
        boolean teamDetailDetailIsBank = false;
        java.lang.String teamDetailDetailShowIdNumber = null;
        cn.obbenix.resume.pojo.TeamDetailBean.Detail teamDetailDetail = null;
        java.lang.String teamDetailDetailShowBankNumber = null;
        // The object is read once, so the whole pass uses the same object even if the setter runs
        // meanwhile.
        cn.obbenix.resume.pojo.TeamDetailBean teamDetail = mTeamDetail;
        java.lang.String teamDetailDetailNativePlace = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null object leaves both detail and work null, so every text below is set to
                // null.
                if (teamDetail != null) {
                    // read teamDetail.detail
                    teamDetailDetail = teamDetail.getDetail();
                    // read teamDetail.work
                    teamDetailWork = teamDetail.getWork();
                }


                // All detail values depend on one null check; with detail null, isBank stays false
                // and sex stays null.
                if (teamDetailDetail != null) {
                    // read teamDetail.detail.showBankNumber
                    teamDetailDetailShowBankNumber = teamDetailDetail.showBankNumber();
                    // read teamDetail.detail.sex
                    teamDetailDetailSex = teamDetailDetail.getSex();
                    // read teamDetail.detail.professionStr
                    teamDetailDetailProfessionStr = teamDetailDetail.getProfessionStr();
                    // read teamDetail.detail.showIdNumber
                    teamDetailDetailShowIdNumber = teamDetailDetail.showIdNumber();
                    // read teamDetail.detail.realName
                    teamDetailDetailRealName = teamDetailDetail.getRealName();
                    // read teamDetail.detail.avatarUrl
                    teamDetailDetailAvatarUrl = teamDetailDetail.getAvatarUrl();
                    // read teamDetail.detail.nativePlace
                    teamDetailDetailNativePlace = teamDetailDetail.getNativePlace();
                    // read teamDetail.detail.isBank
                    teamDetailDetailIsBank = teamDetailDetail.getIsBank();
                    // read teamDetail.detail.showPhone
                    teamDetailDetailShowPhone = teamDetailDetail.showPhone();
                }
            // isBank true gives visibility 0 (View.VISIBLE); false gives 0x4, which is
            // View.INVISIBLE, so layoutBank keeps its space while hidden. The branch bits are set
            // on the local copy only, since mDirtyFlags is already zero.
            if((dirtyFlags & 0x3L) != 0) {
                if(teamDetailDetailIsBank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Work is checked apart from detail, so attendance day and task order are still
                // shown when detail is null.
                if (teamDetailWork != null) {
                    // read teamDetail.work.attendanceDay
                    teamDetailWorkAttendanceDay = teamDetailWork.getAttendanceDay();
                    // read teamDetail.work.taskOrder
                    teamDetailWorkTaskOrder = teamDetailWork.getTaskOrder();
                }


                // read teamDetail.detail.isBank ? 0 : 4
                teamDetailDetailIsBankInt0Int0x4 = ((teamDetailDetailIsBank) ? (0) : (0x4));


                // read safeUnbox(teamDetail.detail.sex) == 1
                teamDetailDetailSexInt1 = ViewDataBinding.safeUnbox(teamDetailDetailSex) == 1;
            // safeUnbox turns a null sex into 0, so missing data counts as not 1. For example, sex
            // 1 picks ic_property_women, while sex 0, 2 or null picks ic_property_man.
            if((dirtyFlags & 0x3L) != 0) {
                if(teamDetailDetailSexInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(teamDetail.detail.sex) == 1 ? ic_property_women : ic_property_man
                avatarImageSexDrawable = ((teamDetailDetailSexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_property_women)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_property_man)));
        }
        // The views are written only when bit 0x1 or 0x2 was set; on each such pass the drawable
        // is loaded again through avatarImage's context.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is passed as read, so setFace gets null when detail is missing.
            this.userHeadView.setFace(teamDetailDetailAvatarUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarImageSexDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankNumber, teamDetailDetailShowBankNumber);
            // Only layoutBank's visibility follows isBank; tvBankNumber gets showBankNumber's
            // result either way.
            this.layoutBank.setVisibility(teamDetailDetailIsBankInt0Int0x4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfession, teamDetailDetailProfessionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, teamDetailDetailShowIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNativePlace, teamDetailDetailNativePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendanceDay, teamDetailWorkAttendanceDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, teamDetailDetailShowPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskOrder, teamDetailWorkTaskOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, teamDetailDetailRealName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
