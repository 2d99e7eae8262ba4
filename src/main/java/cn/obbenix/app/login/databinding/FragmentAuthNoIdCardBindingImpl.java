/*
 * Binds the authentication screen for users without ID-card photos to an AuthViewModel and an
 * AuthActivity, with two-way text fields. Four LiveData values drive the name field (textInput),
 * the ID-card-number field, the face photo and the refresh icon's visibility. Two cached Runnables
 * send throttled clicks to activity methods. Edits in either text field flow back through
 * numberWatcher and secondWatcher into the view model's MutableLiveData, whose observers set dirty
 * bits that executeBindings then turns into view updates. Setters and observers only set bits in
 * mDirtyFlags, and executeBindings rereads just the flagged sources.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FaceImageBinding;
import app.binding.ViewBindings;
import cn.obbenix.app.login.R;
import cn.obbenix.app.login.models.AuthViewModel;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import binding.BR;
public class FragmentAuthNoIdCardBindingImpl extends FragmentAuthNoIdCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Second text field, two-way bound to viewModel.idCardNumber at binding index 4.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Cached click tasks reused across rebinds. They are pointed at the activity only when it is
     * non-null.
     */
    public RefreshAuthDataTask refreshAuthDataTask;
    public SubmitWithoutFaceTask submitWithoutFaceTask;
    /**
     * Copies the current text of textInput into viewModel.name. If the view model or its name
     * LiveData is null, the edit is dropped rather than throwing. It reads mViewModel each time it
     * fires, so it follows a replaced view model without being reinstalled.
     */
    public androidx.databinding.InverseBindingListener numberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInput);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // setValue fires the name observer in slot 2, which sets bit 0x4 and rebinds
                    // textInput. TextViewBindingAdapter.setText leaves unchanged text alone, so
                    // the round trip ends there.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as numberWatcher, but copies mboundView4's text into viewModel.idCardNumber.
     */
    public androidx.databinding.InverseBindingListener secondWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNumber.getValue()
            //         is viewModel.idCardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.idCardNumber != null
            boolean viewModelIdCardNumberJavaLangObjectNull = false;
            // viewModel.idCardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardNumber = null;
            // viewModel
            cn.obbenix.app.login.models.AuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdCardNumber = viewModel.getIdCardNumber();
                viewModelIdCardNumberJavaLangObjectNull = (viewModelIdCardNumber) != (null);
                if (viewModelIdCardNumberJavaLangObjectNull) {

                    // The new value reaches slot 0, sets bit 0x1 and rebinds mboundView4 with the
                    // same text.
                    viewModelIdCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Finds five tagged views at indexes 0 to 4. Index 3 is textInput, which the base class holds.
     */
    public FragmentAuthNoIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAuthNoIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, 0 to 3. bindings[3] goes to the base constructor as textInput.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the binding tag mapBindings used to find this view, as for the other views.
        this.textInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, which is also the only path to the block that installs both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask executeBindings tests, so assigning it alone gives a
                // full pass.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((cn.obbenix.app.login.ui.AuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks but not in 0x60 or 0x40. The watchers and
            // click tasks are therefore left in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable cn.obbenix.app.login.ui.AuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 matches only the 0x60 masks, so only the click tasks are rebuilt.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 idCardNumber, 1 faceImageUpload, 2 name, 3 loadingLiveData. onTextChanged
        // therefore handles idCardNumber and onSecondTextChanged handles name.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onUploadChanged((androidx.lifecycle.MutableLiveData<cn.obbenix.common_services.pojo.FileUploadResp>) object, fieldId);
            case 2 :
                return onSecondTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdCardNumber, int fieldId) {
        // Bit 0x1 reruns the 0x51 block and rebinds mboundView4's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUploadChanged(androidx.lifecycle.MutableLiveData<cn.obbenix.common_services.pojo.FileUploadResp> ViewModelFaceImageUpload, int fieldId) {
        // Bit 0x2 reruns the 0x52 block and rebinds the face photo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x4 reruns the 0x54 block and rebinds textInput's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        // Bit 0x8 reruns the 0x58 block and updates the refresh icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so an edit arriving mid-pass triggers another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        cn.obbenix.app.login.models.AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelFaceImageUploadGetValueUrl = null;
        int viewModelLoadingLiveDataBooleanViewInvisibleViewVISIBLE = 0;
        androidx.lifecycle.LiveData<cn.obbenix.common_services.pojo.FileUploadResp> viewModelFaceImageUpload = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelIdCardNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIdCardNumber = null;
        cn.obbenix.app.login.ui.AuthActivity activity = mActivity;
        cn.obbenix.common_services.pojo.FileUploadResp viewModelFaceImageUploadGetValue = null;
        boolean viewModelLoadingLiveDataGetValue = false;
        RefreshAuthDataTask activityRefreshAuthDataTask = null;
        SubmitWithoutFaceTask activitySubmitWithoutFaceTask = null;

        // Example: typing in textInput calls numberWatcher, then name.setValue, then
        // onSecondTextChanged, which sets 0x4. 0x4 & 0x5f is nonzero, but only the 0x54 block
        // reads, and only textInput is rebound.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardNumber
                        viewModelIdCardNumber = viewModel.getIdCardNumber();
                    }
                    // Moves slot 0 to the current idCardNumber LiveData and drops the old one. A
                    // null argument only unregisters.
                    updateLiveDataRegistration(0, viewModelIdCardNumber);


                    if (viewModelIdCardNumber != null) {
                        // read viewModel.idCardNumber.getValue()
                        viewModelIdCardNumberGetValue = viewModelIdCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceImageUpload
                        viewModelFaceImageUpload = viewModel.getFaceImageUpload();
                    }
                    updateLiveDataRegistration(1, viewModelFaceImageUpload);


                    if (viewModelFaceImageUpload != null) {
                        // read viewModel.faceImageUpload.getValue()
                        viewModelFaceImageUploadGetValue = viewModelFaceImageUpload.getValue();
                    }


                    // url stays null until an upload result exists.
                    if (viewModelFaceImageUploadGetValue != null) {
                        // read viewModel.faceImageUpload.getValue().url
                        viewModelFaceImageUploadGetValueUrl = viewModelFaceImageUploadGetValue.getUrl();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 2 ties name changes to onSecondTextChanged and bit 0x4.
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData.getValue());
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.loadingLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingLiveDataBooleanViewInvisibleViewVISIBLE = ((viewModelLoadingLiveDataGetValue) ? (0x0) : (0x4));
            }
        }
        // Runs on invalidate-all or setActivity. With a null activity both task locals stay null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (activity != null) {
                    // one reusable runnable per activity handler
                    activityRefreshAuthDataTask = (((refreshAuthDataTask == null) ? (refreshAuthDataTask = new RefreshAuthDataTask()) : refreshAuthDataTask).setValue(activity));
                    activitySubmitWithoutFaceTask = (((submitWithoutFaceTask == null) ? (submitWithoutFaceTask = new SubmitWithoutFaceTask()) : submitWithoutFaceTask).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Same 0x54 mask as the read block, so textInput is rewritten only when name was
            // reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, viewModelNameGetValue);
        }
        // Runs only on invalidate-all. In practice that is the constructor's first pass or a later
        // invalidateAll, so the watchers are installed once and survive view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondWatcher);
        }
        // Tested apart from the task block so each view is still handed a value, a null task, when
        // activity is null.
        if ((dirtyFlags & 0x60L) != 0) {

            // The face photo submits without a face image, and the refresh icon reloads the auth
            // data.
            ViewBindings.bindThrottleClicks(this.mboundView1, activitySubmitWithoutFaceTask);
            ViewBindings.bindThrottleClicks(this.mboundView2, activityRefreshAuthDataTask);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.google.android.material.imageview.ShapeableImageView mboundView12 = this.mboundView1;
            // ic_camera is passed as the drawable argument alongside a possibly null url.
            FaceImageBinding.bindFaceImage(mboundView12, viewModelFaceImageUploadGetValueUrl, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_camera));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // 0 is View.VISIBLE when loading is true and 4 is View.INVISIBLE otherwise.
            this.mboundView2.setVisibility(viewModelLoadingLiveDataBooleanViewInvisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Same 0x51 mask as the read block. mboundView4 shows idCardNumber's value, or null
            // when it is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIdCardNumberGetValue);
        }
    }

    /**
     * Forwards a click to AuthActivity.refreshAuthData between the instrumentation hooks.
     */
    @NBSInstrumented
    public static class RefreshAuthDataTask implements Runnable {
        public cn.obbenix.app.login.ui.AuthActivity value;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
        public RefreshAuthDataTask setValue(cn.obbenix.app.login.ui.AuthActivity value) {
            this.value = value;
            // Returns null for a null activity, so no task reaches bindThrottleClicks from that
            // call.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // No null check: this relies on the task only being handed out after a non-null
            // setValue.
            this.value.refreshAuthData();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
    /**
     * Same pattern, forwarding to submitWithoutFace.
     */
    @NBSInstrumented
    public static class SubmitWithoutFaceTask implements Runnable {
        public cn.obbenix.app.login.ui.AuthActivity value;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
        public SubmitWithoutFaceTask setValue(cn.obbenix.app.login.ui.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            this.value.submitWithoutFace();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Starts as all ones and is replaced with 0x40 by the constructor's invalidateAll. It is only
     * touched inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idCardNumber
        flag 1 (0x2L): faceImageUpload
        flag 2 (0x4L): name
        flag 3 (0x8L): loadingLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): activity
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): loadingLiveData.getValue() false -> View.INVISIBLE
        flag 8 (0x100L): loadingLiveData.getValue() true -> View.VISIBLE
    flag mapping end*/
}
