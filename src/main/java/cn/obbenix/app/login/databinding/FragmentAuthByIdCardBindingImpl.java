/*
 * Binds the ID-card authentication screen to an AuthViewModel and an AuthActivity. Four LiveData
 * values drive the face photo, the front and back ID-card images and the visibility of a refresh
 * icon, and four small Runnables forward throttled clicks to activity methods. Setters and
 * LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits, rereads just the sources whose bits are set, and pushes the
 * results into the views. Each observed LiveData has a fixed local field id (0 backText, 1
 * faceImageUpload, 2 loadingLiveData, 3 frontText) that ties updateLiveDataRegistration to
 * onFieldChange and to bits 0x1 through 0x8.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FaceImageBinding;
import app.binding.ViewBindings;
import app.ui.util2.ImageBindings;
import cn.obbenix.app.login.R;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import binding.BR;
public class FragmentAuthByIdCardBindingImpl extends FragmentAuthByIdCardBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views through
     * their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view at binding index 0. The four views below are indexes 1 to 4, which matches the
     * count of 5 passed to mapBindings.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Face photo view: shows the url of faceImageUpload's value, and a click runs
     * submitWithoutFace.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    /**
     * Refresh icon: visible only while loadingLiveData holds true, and a click runs
     * refreshAuthData.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Front ID-card image, fed from frontText; a click runs pickIdCardFront.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView3;
    /**
     * Back ID-card image, fed from backText; a click runs pickIdCardBack.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView4;
    /**
     * Cached click tasks. Each is created on the first pass that has a non-null activity and after
     * that is only re-pointed by setValue, so later rebinds reuse the same Runnable instances.
     */
    public PickIdCardFrontTask pickIdCardFrontTask;
    public PickIdCardBackTask pickIdCardBackTask;
    public SubmitWithoutFaceTask submitWithoutFaceTask;
    public RefreshAuthDataTask refreshAuthDataTask;

    /**
     * Forwards a click to AuthActivity.pickIdCardFront, wrapped between the instrumentation's
     * before and after hooks.
     */
    @NBSInstrumented
    public static class PickIdCardFrontTask implements Runnable {
        public cn.obbenix.app.login.ui.AuthActivity value;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
        /**
         * Returns null when given null, so a pass with no activity gives bindThrottleClicks no
         * task. The value field still keeps the null.
         */
        public PickIdCardFrontTask setValue(cn.obbenix.app.login.ui.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // There is no null check here. run depends on executeBindings handing out this task
            // only after setValue was given a non-null activity.
            this.value.pickIdCardFront();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
    /**
     * Same pattern as PickIdCardFrontTask, forwarding to pickIdCardBack.
     */
    @NBSInstrumented
    public static class PickIdCardBackTask implements Runnable {
        public cn.obbenix.app.login.ui.AuthActivity value;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
        public PickIdCardBackTask setValue(cn.obbenix.app.login.ui.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            this.value.pickIdCardBack();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
    /**
     * Same pattern, forwarding to submitWithoutFace on the face photo view.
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
     * Same pattern, forwarding to refreshAuthData on the refresh icon.
     */
    @NBSInstrumented
    public static class RefreshAuthDataTask implements Runnable {
        public cn.obbenix.app.login.ui.AuthActivity value;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
        public RefreshAuthDataTask setValue(cn.obbenix.app.login.ui.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            this.value.refreshAuthData();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Finds the five tagged views under root at indexes 0 to 4 and hands the array to the main
     * constructor.
     */
    public FragmentAuthByIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAuthByIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, the local field ids 0 to 3 that
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the other views get
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings reads every source and binds
        // every view. Until this point mDirtyFlags still holds the all-ones value from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask executeBindings tests (0x9f,
                // 0x91, 0x92, 0x94, 0x98, 0xc0), so any other bit would change nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set only by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. Any id this layout does not declare leaves variableSet false, so
        // the caller can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.app.login.models.AuthViewModel) variable);
        }
        else if (BR.lifecycleOwner == variableId) {
            // lifecycleOwner sets no dirty bit. The base class needs it to observe the LiveData
            // fields through the owner's lifecycle.
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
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
    public void setViewModel(@Nullable cn.obbenix.app.login.models.AuthViewModel ViewModel) {
        // Bit 0x10 is in the masks of all four LiveData blocks but not in 0xc0. A new view model
        // therefore rereads and re-registers every LiveData while leaving the click tasks alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable cn.obbenix.app.login.ui.AuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 only matches the 0xc0 masks, so a new activity rebuilds the click tasks
            // without rereading any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Ids 0 to 3 map to
        // backText, faceImageUpload, loadingLiveData and frontText. Any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onBackTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onUploadChanged((androidx.lifecycle.MutableLiveData<cn.obbenix.common_services.pojo.FileUploadResp>) object, fieldId);
            case 2 :
                return onBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFrontTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFrontTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrontText, int fieldId) {
        // Only BR._all marks the slot dirty. Returning true tells the base class to schedule a
        // rebind, and in that pass bit 0x8 reruns only the 0x98 read block and the front image
        // binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackText, int fieldId) {
        // Bit 0x1 reruns the 0x91 block and rebinds only the back image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUploadChanged(androidx.lifecycle.MutableLiveData<cn.obbenix.common_services.pojo.FileUploadResp> ViewModelFaceImageUpload, int fieldId) {
        // Bit 0x2 reruns the 0x92 block and rebinds only the face photo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        // Bit 0x4 reruns the 0x94 block and updates only the refresh icon's visibility.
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
        // Copies and clears the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default unless its block runs. A null view model
        // or LiveData therefore binds a null image string or an invisible refresh icon.
        java.lang.String viewModelFrontTextGetValue = null;
        cn.obbenix.app.login.models.AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelFaceImageUploadGetValueUrl = null;
        int viewModelLoadingLiveDataBooleanViewInvisibleViewVISIBLE = 0;
        androidx.lifecycle.LiveData<cn.obbenix.common_services.pojo.FileUploadResp> viewModelFaceImageUpload = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        java.lang.String viewModelBackTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFrontText = null;
        cn.obbenix.app.login.ui.AuthActivity activity = mActivity;
        cn.obbenix.common_services.pojo.FileUploadResp viewModelFaceImageUploadGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBackText = null;
        boolean viewModelLoadingLiveDataGetValue = false;
        PickIdCardFrontTask activityPickIdCardFrontTask = null;
        PickIdCardBackTask activityPickIdCardBackTask = null;
        SubmitWithoutFaceTask activitySubmitWithoutFaceTask = null;
        RefreshAuthDataTask activityRefreshAuthDataTask = null;

        // Example: after setViewModel only 0x10 is set. 0x10 & 0x9f is nonzero and every inner
        // mask holds 0x10, so all four LiveData are reread. 0x10 & 0xc0 is 0, so the click
        // bindings are skipped.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backText
                        viewModelBackText = viewModel.getBackText();
                    }
                    // Moves observer slot 0 to the current backText LiveData and drops the old
                    // one. A null argument just unregisters, so replacing the view model leaves no
                    // stale observer behind.
                    updateLiveDataRegistration(0, viewModelBackText);


                    if (viewModelBackText != null) {
                        // read viewModel.backText.getValue()
                        viewModelBackTextGetValue = viewModelBackText.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceImageUpload
                        viewModelFaceImageUpload = viewModel.getFaceImageUpload();
                    }
                    // Slot 1 matches case 1 in onFieldChange, so a new upload result sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelFaceImageUpload);


                    if (viewModelFaceImageUpload != null) {
                        // read viewModel.faceImageUpload.getValue()
                        viewModelFaceImageUploadGetValue = viewModelFaceImageUpload.getValue();
                    }


                    // url stays null while there is no upload result. bindFaceImage then receives
                    // null together with the ic_camera drawable as its last argument.
                    if (viewModelFaceImageUploadGetValue != null) {
                        // read viewModel.faceImageUpload.getValue().url
                        viewModelFaceImageUploadGetValueUrl = viewModelFaceImageUploadGetValue.getUrl();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    // Slot 2 matches case 2, so loading changes set bit 0x4.
                    updateLiveDataRegistration(2, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData.getValue());
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(viewModelLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.loadingLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingLiveDataBooleanViewInvisibleViewVISIBLE = ((viewModelLoadingLiveDataGetValue) ? (0x0) : (0x4));
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontText
                        viewModelFrontText = viewModel.getFrontText();
                    }
                    // Slot 3 matches case 3, so frontText changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelFrontText);


                    if (viewModelFrontText != null) {
                        // read viewModel.frontText.getValue()
                        viewModelFrontTextGetValue = viewModelFrontText.getValue();
                    }
            }
        }
        // Runs on invalidate-all or setActivity. With a null activity every task local stays null.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (activity != null) {
                    // one reusable runnable per activity handler
                    activityRefreshAuthDataTask = (((refreshAuthDataTask == null) ? (refreshAuthDataTask = new RefreshAuthDataTask()) : refreshAuthDataTask).setValue(activity));
                    activityPickIdCardFrontTask = (((pickIdCardFrontTask == null) ? (pickIdCardFrontTask = new PickIdCardFrontTask()) : pickIdCardFrontTask).setValue(activity));
                    activitySubmitWithoutFaceTask = (((submitWithoutFaceTask == null) ? (submitWithoutFaceTask = new SubmitWithoutFaceTask()) : submitWithoutFaceTask).setValue(activity));
                    activityPickIdCardBackTask = (((pickIdCardBackTask == null) ? (pickIdCardBackTask = new PickIdCardBackTask()) : pickIdCardBackTask).setValue(activity));
                }
        }
        // Tested separately from the block above so each view is still handed a value, a null
        // task, when activity is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindings.bindThrottleClicks(this.mboundView1, activitySubmitWithoutFaceTask);
            ViewBindings.bindThrottleClicks(this.mboundView2, activityRefreshAuthDataTask);
            ViewBindings.bindThrottleClicks(this.mboundView3, activityPickIdCardFrontTask);
            ViewBindings.bindThrottleClicks(this.mboundView4, activityPickIdCardBackTask);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The value is 0 (View.VISIBLE) when loading is true and 4 (View.INVISIBLE) otherwise,
            // so the icon keeps its layout space while hidden.
            this.mboundView2.setVisibility(viewModelLoadingLiveDataBooleanViewInvisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.google.android.material.imageview.ShapeableImageView mboundView12 = this.mboundView1;
            // Uses the same 0x92 mask as its read block, so the face photo is rebound only when
            // the upload value was actually reread.
            FaceImageBinding.bindFaceImage(mboundView12, viewModelFaceImageUploadGetValueUrl, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_camera));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.google.android.material.imageview.ShapeableImageView mboundView32 = this.mboundView3;
            // The front image gets frontText's value with login_ic_idcard_front as the fallback
            // drawable argument.
            ImageBindings.bindImage(mboundView32, viewModelFrontTextGetValue, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView32.getContext(), R.drawable.login_ic_idcard_front));
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.google.android.material.imageview.ShapeableImageView mboundView42 = this.mboundView4;
            // The back image gets backText's value with login_ic_idcard_back as the fallback
            // drawable argument.
            ImageBindings.bindImage(mboundView42, viewModelBackTextGetValue, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView42.getContext(), R.drawable.login_ic_idcard_back));
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll then replaces it with 0x80. Every
     * setter, observer and executeBindings reads or writes it only inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backText
        flag 1 (0x2L): faceImageUpload
        flag 2 (0x4L): loadingLiveData
        flag 3 (0x8L): frontText
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): activity
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): loadingLiveData.getValue() false -> View.INVISIBLE
        flag 9 (0x200L): loadingLiveData.getValue() true -> View.VISIBLE
    flag mapping end*/
}
