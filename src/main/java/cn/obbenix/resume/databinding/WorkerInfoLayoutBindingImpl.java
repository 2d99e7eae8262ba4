/*
 * Binds a worker profile screen. The constructor collects the views from the inflated layout, and
 * a WorkerInfo supplied through setWorkerInfo (or the bindingValue id) fills ten text views, the
 * phone text's tag and the head image. setWorkerInfo stores the object, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, calls each getter once and
 * writes the results to the views.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;
import cn.obbenix.resume.pojo.WorkerInfo;
import cn.obbenix.resume.viewmodel.MyResumeViewModel;

import binding.BR;
public class WorkerInfoLayoutBindingImpl extends WorkerInfoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids cover slots 12 to 38. Slot 0 is the root and slots 1 to 11 hold views that are
        // not looked up by id here.
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.work_sex, 13);
        sViewsWithIds.put(R.id.layout_name_top, 14);
        sViewsWithIds.put(R.id.real_image, 15);
        sViewsWithIds.put(R.id.layout_age_bottom, 16);
        sViewsWithIds.put(R.id.work_image, 17);
        sViewsWithIds.put(R.id.birthday_image, 18);
        sViewsWithIds.put(R.id.work_type_image, 19);
        sViewsWithIds.put(R.id.resume_phone_image, 20);
        sViewsWithIds.put(R.id.resume_phone_text, 21);
        sViewsWithIds.put(R.id.resume_address_image, 22);
        sViewsWithIds.put(R.id.resume_address_text, 23);
        sViewsWithIds.put(R.id.resume_native_place_image, 24);
        sViewsWithIds.put(R.id.resume_native_place_text, 25);
        sViewsWithIds.put(R.id.resume_card_id_image, 26);
        sViewsWithIds.put(R.id.resume_card_id_text, 27);
        sViewsWithIds.put(R.id.resume_health_image, 28);
        sViewsWithIds.put(R.id.resume_health_text, 29);
        sViewsWithIds.put(R.id.resume_health, 30);
        sViewsWithIds.put(R.id.resume_job_title, 31);
        sViewsWithIds.put(R.id.find_imageview, 32);
        sViewsWithIds.put(R.id.fragment_container, 33);
        sViewsWithIds.put(R.id.recyclerView, 34);
        sViewsWithIds.put(R.id.resume_occupation_title, 35);
        sViewsWithIds.put(R.id.certificate_recyclerView, 36);
        sViewsWithIds.put(R.id.bottom_constraint, 37);
        sViewsWithIds.put(R.id.invite_btn, 38);
    }
    public WorkerInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots, indexes 0 to 38, one per captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public WorkerInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. A wrong index either throws
        // ClassCastException or silently gives a field another view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (cn.obbenix.ui.weights.AxzButton) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // After capture, the tags of the root and the bound views are reset to null. phoneText
        // starts with a null tag here and receives a value on each binding pass.
        this.ageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityText.setTag(null);
        this.idNumberText.setTag(null);
        this.descriptionText.setTag(null);
        this.jobRequirementText.setTag(null);
        this.nameText.setTag(null);
        this.nativePlaceText.setTag(null);
        this.phoneText.setTag(null);
        this.resumeHeadImage.setTag(null);
        this.workAgeText.setTag(null);
        this.workGenderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. It replaces the initial all-ones value, so
                // only this bit is set after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // bindingValue maps to the WorkerInfo and viewModel to the view model; any other id
        // returns false.
        if (BR.bindingValue == variableId) {
            setWorkerInfo((WorkerInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyResumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkerInfo(@Nullable WorkerInfo WorkerInfo) {
        this.mWorkerInfo = WorkerInfo;
        synchronized(this) {
            // 0x1 records a new WorkerInfo, and the OR keeps any 0x4 still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingValue);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MyResumeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step. A setter racing with this pass
            // then sets a fresh bit and triggers another pass, and its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works from one local reference. Every derived value starts null, so a null
        // WorkerInfo clears every text and passes a null URL to the image loader.
        cn.obbenix.resume.pojo.WorkerInfo workerInfo = mWorkerInfo;
        java.lang.String workerInfoWorkAgeString = null;
        java.lang.String workerInfoCityName = null;
        java.lang.String workerInfoPersonProfileName = null;
        java.lang.String workerInfoAgeString = null;
        // The phone is read twice: this value goes into the tag and the one below into the visible
        // text.
        java.lang.String workerInfoPersonProfilePhone = null;
        java.lang.String workerInfoShowPhoneNumber = null;
        java.lang.String workerInfoNationStringAnd = null;
        java.lang.String workerInfoJobRequirement = null;
        java.lang.String workerInfoAvatarUrl = null;
        java.lang.String workerInfoPersonDescription = null;
        java.lang.String workerInfoPersonNativePlace = null;
        java.lang.String workerInfoShowIdNumber = null;

        // Mask 0x5 combines the worker bit 0x1 and the invalidate bit 0x4, and leaves 0x2 out.
        // After construction plus setWorkerInfo the flags are 0x5, and 0x5 & 0x5 is nonzero, so
        // all twelve getters run.
        if ((dirtyFlags & 0x5L) != 0) {



                // The getters run only for a non-null worker, each one exactly once per pass.
                if (workerInfo != null) {
                    // read workerInfo.workAgeString
                    workerInfoWorkAgeString = workerInfo.getWorkAgeString();
                    // read workerInfo.cityName
                    workerInfoCityName = workerInfo.getCityName();
                    // read workerInfo.ageString
                    workerInfoAgeString = workerInfo.getAgeString();
                    // read workerInfo.personProfilePhone
                    workerInfoPersonProfilePhone = workerInfo.getPersonProfilePhone();
                    // read workerInfo.showPhoneNumber
                    workerInfoShowPhoneNumber = workerInfo.getShowPhoneNumber();
                    // read workerInfo.nationStringAnd
                    workerInfoNationStringAnd = workerInfo.getNationStringAnd();
                    // read workerInfo.jobRequirement
                    workerInfoJobRequirement = workerInfo.getJobRequirement();
                    // read workerInfo.avatarUrl
                    workerInfoAvatarUrl = workerInfo.getAvatarUrl();
                    // read workerInfo.personDescription
                    workerInfoPersonDescription = workerInfo.getPersonDescription();
                    // read workerInfo.personNativePlace
                    workerInfoPersonNativePlace = workerInfo.getPersonNativePlace();
                    // read workerInfo.showIdNumber
                    workerInfoShowIdNumber = workerInfo.getShowIdNumber();
                    // read workerInfo.personProfileName
                    workerInfoPersonProfileName = workerInfo.getPersonProfileName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes use the same dirty test as the reads, so a pass with neither 0x1 nor 0x4 set
            // touches no view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, workerInfoAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, workerInfoCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberText, workerInfoShowIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, workerInfoPersonDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobRequirementText, workerInfoJobRequirement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, workerInfoPersonProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativePlaceText, workerInfoPersonNativePlace);
            // the full number is kept in the tag, the masked one is shown
            this.phoneText.setTag(workerInfoPersonProfilePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, workerInfoShowPhoneNumber);
            // The avatar URL is handed to loadImage with false and two null arguments; a null URL
            // is passed on unchanged.
            r7.ImageBindingAdapters.loadImage(this.resumeHeadImage, workerInfoAvatarUrl, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workAgeText, workerInfoWorkAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workGenderText, workerInfoNationStringAnd);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workerInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
