/*
 * Binds a worker-profile edit layout, pushing a phone number and a WorkerInfo object into text
 * views; an input-text value is only stored. The phone and worker setters record a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads every
 * WorkerInfo getter once when that object or the whole layout is dirty, and then writes the texts.
 * An included real-name layout is wrapped separately through RealNameItemWorkBinding.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.resume.R;

import binding.BR;
public class EditWorkLayoutBindingImpl extends EditWorkLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 20 are views found by id. Slots 0 to 10 are not in this table; the
        // constructor reads the root from 0 and the content layout from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.real_name_item, 11);
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.header_layout, 13);
        sViewsWithIds.put(R.id.team_photo, 14);
        sViewsWithIds.put(R.id.moreToImage, 15);
        sViewsWithIds.put(R.id.edit_work_age, 16);
        sViewsWithIds.put(R.id.workMoreImage, 17);
        sViewsWithIds.put(R.id.team_introduction_text, 18);
        sViewsWithIds.put(R.id.tv_input, 19);
        sViewsWithIds.put(R.id.fragment_container, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public EditWorkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, indices 0 to 20, which covers the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public EditWorkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 holds the included real-name layout's root view. It is wrapped with
        // RealNameItemWorkBinding.bind only when present, so the base receives null if that slot
        // is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , bindings[11] != null ? RealNameItemWorkBinding.bind((View) bindings[11]) : null
            , (android.widget.TextView) bindings[18]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[14]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            );
        // These lines clear the tags of the views that executeBindings writes to, along with the
        // root and the content layout; setRootTag then records this binding on root.
        this.idNumberText.setTag(null);
        this.descriptionEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.provinceCityText.setTag(null);
        this.birthdayText.setTag(null);
        this.nationText.setTag(null);
        this.profileNameText.setTag(null);
        this.phoneText.setTag(null);
        this.sexText.setTag(null);
        this.nativePlaceText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x8, the invalidate-all bit. As a result,
        // the first executeBindings passes both the 0xc and the 0xa checks and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches on BR ids, and an unknown id returns false without storing anything. The
        // casts are unchecked, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
            if (BR.inputText == variableId) {
                setInputText((String) variable);
            }
            else if (BR.phoneNumber == variableId) {
                setPhoneNumber((String) variable);
            }
            else if (BR.workerInfo == variableId) {
                setWorkerInfo((cn.obbenix.resume.pojo.WorkerInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setInputText(@Nullable String InputText) {
        // This only stores the value. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mInputText.
        this.mInputText = InputText;
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        // A null number is stored too, and the next pass hands that null to setText for the phone
        // text.
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Sets bit 0x2 under the lock, then notifies observers of BR.phoneNumber before asking
            // for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    @Override
    public void setWorkerInfo(@Nullable cn.obbenix.resume.pojo.WorkerInfo WorkerInfo) {
        this.mWorkerInfo = WorkerInfo;
        synchronized(this) {
            // Sets bit 0x4. Repeated calls before a rebind just OR in the same bit, so one
            // executeBindings covers them all.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.workerInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so every change report
        // returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A setter that runs during binding then
        // sets fresh bits for the next pass, and those bits are not wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every write in this pass uses the same
        // values.
        java.lang.String mPhoneNumber = this.mPhoneNumber;
        cn.obbenix.resume.pojo.WorkerInfo workerInfo = this.mWorkerInfo;
        java.lang.String workerInfoShowIdNumber = null;
        java.lang.String workerInfoPersonDescription = null;
        java.lang.String workerInfoBirthdayString = null;
        java.lang.String workerInfoNationStringAnd = null;
        java.lang.String workerInfoPersonProfileName = null;
        java.lang.String workerInfoSexToString = null;
        java.lang.String workerInfoProvinceAndCity = null;
        java.lang.String workerInfoPersonNativePlace = null;

        // 0xc is workerInfo (0x4) plus invalidate-all (0x8). For example, if only setPhoneNumber
        // ran since the last pass, the flags are 0x2 and 0x2 & 0xc is 0, so these getters are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null workerInfo leaves every derived string null, and those nulls are then
                // written to the eight profile texts below.
                if (workerInfo != null) {
                    // read workerInfo.personDescription
                    workerInfoPersonDescription = workerInfo.getPersonDescription();
                    // read workerInfo.birthdayString
                    workerInfoBirthdayString = workerInfo.getBirthdayString();
                    // read workerInfo.showIdNumber
                    workerInfoShowIdNumber = workerInfo.getShowIdNumber();
                    // read workerInfo.sexToString
                    workerInfoSexToString = workerInfo.getSexToString();
                    // read workerInfo.provinceAndCity
                    workerInfoProvinceAndCity = workerInfo.getProvinceAndCity();
                    // read workerInfo.nationStringAnd
                    workerInfoNationStringAnd = workerInfo.getNationStringAnd();
                    // read workerInfo.personNativePlace
                    workerInfoPersonNativePlace = workerInfo.getPersonNativePlace();
                    // read workerInfo.PersonProfileName
                    workerInfoPersonProfileName = workerInfo.getPersonProfileName();
                }
        }
        // This uses the same mask as above, so the texts are written exactly when their values
        // were read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberText, workerInfoShowIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, workerInfoPersonDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceCityText, workerInfoProvinceAndCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, workerInfoBirthdayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationText, workerInfoNationStringAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameText, workerInfoPersonProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, workerInfoSexToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativePlaceText, workerInfoPersonNativePlace);
        }
        // 0xa is phoneNumber (0x2) plus invalidate-all (0x8). After setWorkerInfo alone the flags
        // are 0x4, 0x4 & 0xa is 0, and the phone text is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, mPhoneNumber);
        }
    }
    // dirty flag: 0x2 phoneNumber, 0x4 workerInfo, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
