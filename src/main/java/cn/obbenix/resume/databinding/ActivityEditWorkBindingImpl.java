/*
 * Binds a worker's profile and a separate phone number onto an edit screen. The constructor maps
 * 26 layout slots into views, each of the two setters stores its value and sets one dirty bit, and
 * executeBindings later writes the values into text views. mDirtyFlags is guarded by the object's
 * lock and uses 0x1 for the phone, 0x2 for the worker and 0x4 for redraw-all. Each group of views
 * is refreshed only when its own bit or 0x4 is set, so changing the phone leaves the worker views
 * alone.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;

import binding.BR;
public class ActivityEditWorkBindingImpl extends ActivityEditWorkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 25 are found by view id; slot 11 holds the included real-name item, which
        // the constructor wraps in its own binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.realNameItem, 11);
        sViewsWithIds.put(R.ViewIds.titleBar, 12);
        sViewsWithIds.put(R.ViewIds.guideline1, 13);
        sViewsWithIds.put(R.ViewIds.headerLayout, 14);
        sViewsWithIds.put(R.ViewIds.teamPhoto, 15);
        sViewsWithIds.put(R.ViewIds.moreToImage, 16);
        sViewsWithIds.put(R.ViewIds.guideline2, 17);
        sViewsWithIds.put(R.ViewIds.guideline3, 18);
        sViewsWithIds.put(R.ViewIds.guideline4, 19);
        sViewsWithIds.put(R.ViewIds.guideline5, 20);
        sViewsWithIds.put(R.ViewIds.guideline6, 21);
        sViewsWithIds.put(R.ViewIds.guideline7, 22);
        sViewsWithIds.put(R.ViewIds.guideline8, 23);
        sViewsWithIds.put(R.ViewIds.guideline9, 24);
        sViewsWithIds.put(R.ViewIds.guideline10, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityEditWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array (highest slot 25) from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityEditWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] is bound through RealNameItemWorkBinding.bind only when that view was
        // found; otherwise the parent receives null for it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , bindings[11] != null ? cn.obbenix.resume.databinding.RealNameItemWorkBinding.bind((android.view.View) bindings[11]) : null
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[15]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the mapping tag on each bound view; rootLayout and contentLayout are cast from
        // slots 0 and 1 and cleared here as well.
        this.idCardText.setTag(null);
        this.birthdayText.setTag(null);
        this.nationText.setTag(null);
        this.personProfileText.setTag(null);
        this.phoneText.setTag(null);
        this.sexText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nativePlaceText.setTag(null);
        this.eduText.setTag(null);
        this.politicalText.setTag(null);
        setRootTag(root);
        // Comes last, after every field assignment, so the first pass can write to all views.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks in executeBindings include, so the next pass refreshes the
     * phone and all worker fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes BR.phoneNumber to setPhoneNumber and BR.data to setWorkerInfo, casting the value so a
     * wrong type throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (BR.data == variableId) {
            setWorkerInfo((cn.obbenix.resume.pojo.WorkerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone makes the next pass rewrite only phoneText: flags 0x1 fail the 0x6 test and
     * pass the 0x5 test.
     */
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes the eight worker-derived text views but not phoneText, whose value comes
     * only from setPhoneNumber.
     */
    @Override
    public void setWorkerInfo(@Nullable cn.obbenix.resume.pojo.WorkerInfo WorkerInfo) {
        this.mWorkerInfo = WorkerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside WorkerInfo don't trigger a rebind
     * from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock so bits set by a setter during this pass are kept
     * for the next one; both model references are read once into locals before any view is
     * touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerInfoPolAffiliation = null;
        cn.obbenix.resume.pojo.WorkerInfo workerInfo = mWorkerInfo;
        java.lang.String workerInfoPersonNativePlace = null;
        java.lang.String workerInfoBirthdayString = null;
        java.lang.String workerInfoEduAttainment = null;
        java.lang.String workerInfoNationStringAnd = null;
        java.lang.String workerInfoShowIdNumber = null;
        java.lang.String workerInfoSexToString = null;
        java.lang.String workerInfoPersonProfileName = null;
        java.lang.String phoneNumber = mPhoneNumber;

        // 0x6 is the worker bit or redraw-all; a null workerInfo leaves all eight values null,
        // which then clears the matching views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (workerInfo != null) {
                    // read workerInfo.polAffiliation
                    workerInfoPolAffiliation = workerInfo.getPolAffiliation();
                    // read workerInfo.personNativePlace
                    workerInfoPersonNativePlace = workerInfo.getPersonNativePlace();
                    // read workerInfo.birthdayString
                    workerInfoBirthdayString = workerInfo.getBirthdayString();
                    // read workerInfo.eduAttainment
                    workerInfoEduAttainment = workerInfo.getEduAttainment();
                    // read workerInfo.nationStringAnd
                    workerInfoNationStringAnd = workerInfo.getNationStringAnd();
                    // read workerInfo.showIdNumber
                    workerInfoShowIdNumber = workerInfo.getShowIdNumber();
                    // read workerInfo.sexToString
                    workerInfoSexToString = workerInfo.getSexToString();
                    // read workerInfo.personProfileName
                    workerInfoPersonProfileName = workerInfo.getPersonProfileName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, workerInfoShowIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, workerInfoBirthdayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationText, workerInfoNationStringAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personProfileText, workerInfoPersonProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, workerInfoSexToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativePlaceText, workerInfoPersonNativePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eduText, workerInfoEduAttainment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.politicalText, workerInfoPolAffiliation);
        }
        // 0x5 is the phone bit or redraw-all; phoneNumber was read from mPhoneNumber at the start,
        // so a null phone clears the view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): workerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
