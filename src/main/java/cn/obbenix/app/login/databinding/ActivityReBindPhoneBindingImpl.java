/*
 * Binds the phone rebinding screen to a view model that exposes three LiveData fields: the phone
 * text, a phone type and an enabled flag. Each field is observed under its own local field id, and
 * a change sets that field's dirty bit. executeBindings then takes a snapshot of the bits and
 * refreshes only the views that depend on them. Title and hint come from fixed strings chosen by
 * whether the phone type equals 1, and the confirm button follows the enabled flag. The phone
 * field is two-way bound: an inverse listener writes each edit back to the phone LiveData.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ActivityReBindPhoneBindingImpl extends ActivityReBindPhoneBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back icon is found by id; the other views are located through their binding
        // tags.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.ivBack, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView hintView;

    // writes the edited text back to viewModel.phone
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has installed the watcher.
            java.lang.String phoneInputandroidTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            cn.obbenix.app.login.models.ReBindPhoneViewModel viewModel = mViewModel;
            // With no view model or no phone LiveData, the edit is not stored anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    // This sets bit 0x1 through onChangeViewModelPhone, and the next pass writes
                    // the same text back. The library's setText leaves the view alone when the
                    // text is unchanged, so the round trip stops there.
                    viewModelPhone.setValue(phoneInputandroidTextTextString);
                }
            }
        }
    };

    public ActivityReBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 3 reserves ids 0, 1 and 2 for the phone, phone type and enabled
     * LiveData.
     */
    public ActivityReBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // call super constructor
        super(bindingComponent, root, 3
            , (cn.obbenix.ui.weights.AxzEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (cn.obbenix.ui.weights.AxzButton) bindings[4]
            );
        // Views located by tag get their binding tags cleared; the back icon was found by id and
        // has no tag to clear.
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[2];
        this.hintView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only bit that installs the text watcher, so the first pass after
                // construction must carry it.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false to tell the caller it was
        // not set.
        if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.app.login.models.ReBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.obbenix.app.login.models.ReBindPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 appears in all three read masks, so a new view model makes every field be
            // read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls in executeBindings: 0 phone, 1
        // phone type, 2 enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPhoneType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelPhoneGetValue = null;
        boolean phoneTypeIsOne = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String hintText = null;
        java.lang.String titleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPhoneType = null;
        boolean viewModelEnabledGetValue = false;
        java.lang.Integer viewModelPhoneTypeGetValue = null;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.app.login.models.ReBindPhoneViewModel viewModel = mViewModel;
        // 0x1f covers all five bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means phone (0x1), view model (0x8) or full rebind (0x10). For example, a
            // change to the phone type alone (0x2) skips this block and leaves the phone text as
            // it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Re-registering moves field 0's observer to the current LiveData; a null view
                    // model passes null and unregisters it.
                    updateLiveDataRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // 0x1a means phone type, view model or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneType
                        viewModelPhoneType = viewModel.getPhoneType();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneType);


                if (viewModelPhoneType != null) {
                    // read viewModel.phoneType.getValue()
                    viewModelPhoneTypeGetValue = viewModelPhoneType.getValue();
                }


                // safeUnbox turns a null Integer into 0, so a missing or unset phone type counts
                // as not equal to 1.
                phoneTypeIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneTypeGetValue)) == (1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(phoneTypeIsOne) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                // Example: a phone type of 1 picks the first string of each pair for hint and
                // title, while 2 or null picks the second.
                hintText = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneTypeGetValue)) == (1)) ? "请输入您的手机号" : "请输入您的新手机号";
                titleText = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneTypeGetValue)) == (1)) ? "绑定手机号" : "更换手机号";
            }
            // 0x1c means enabled, view model or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelEnabled);


                // A null enabled value unboxes to false, which leaves the button disabled.
                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        // Only a full rebind installs the watcher. The listener reads mViewModel at each change,
        // so a new view model does not need it reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.confirmButton.setEnabled(viewModelEnabledGetValue);
        }
    }
    // dirty flags: 0x1 viewModel.phone, 0x2 viewModel.phoneType, 0x4 viewModel.enabled,
    // 0x8 viewModel, 0x10 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
