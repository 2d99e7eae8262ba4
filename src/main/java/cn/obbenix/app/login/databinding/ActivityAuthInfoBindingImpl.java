/*
 * Binds the authentication-info screen, showing a step status on netButton and the fields of an
 * AuthInfo value in six item views. Two LiveData objects from the view model are observed as local
 * fields 0 and 1. A change in either, or a new view model, sets a dirty bit and requests a rebind.
 * executeBindings takes the mask, re-reads only the sources its bits call for, and writes the
 * results to the views.
 */
package cn.obbenix.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.login.R;

import binding.BR;
public class ActivityAuthInfoBindingImpl extends ActivityAuthInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by ID, at slot 8. Slots 1 to 7 hold views found by binding
        // tag, which is why their tags are cleared below, and slot 0 is the root.
        sViewsWithIds.put(R.id.titleBar, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.obbenix.ui.weights.NetWorkButton netButton;

    // bit 0: step result, bit 1: auth info, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAuthInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the step-status LiveData and the auth-info
        // LiveData.
        super(bindingComponent, root, 2
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[8]
            , (cn.obbenix.ui.weights.SuperItemView) bindings[5]
            , (cn.obbenix.ui.weights.SuperItemView) bindings[6]
            , (cn.obbenix.ui.weights.SuperItemView) bindings[4]
            , (cn.obbenix.ui.weights.SuperItemView) bindings[1]
            , (cn.obbenix.ui.weights.SuperItemView) bindings[3]
            , (cn.obbenix.ui.weights.SuperItemView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netButton = (cn.obbenix.ui.weights.NetWorkButton) bindings[7];
        this.netButton.setTag(null);
        this.addressItem.setTag(null);
        this.endDateItem.setTag(null);
        this.issueItem.setTag(null);
        this.nameItem.setTag(null);
        this.numItem.setTag(null);
        this.startDateItem.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view is assigned, so the first rebind sees complete
        // fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit alone, so the first
                // pass refreshes both outputs.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.app.login.models.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable cn.obbenix.app.login.models.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit lies in both 0xd and 0xe, so a new view model re-reads both
            // LiveData sources.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipStatusLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                // The cast assumes the observer at field 1 was registered with the auth-info
                // LiveData, as executeBindings does.
                return onChangeAuthInfoLiveData((androidx.lifecycle.LiveData<cn.obbenix.app.login.pojo.AuthInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipStatusLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> TipStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAuthInfoLiveData(androidx.lifecycle.LiveData<cn.obbenix.app.login.pojo.AuthInfo> AuthInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: an auth-info change alone gives mask 0x2. Since 0x2 & 0xd is 0,
                // netButton is left alone and only the six item texts are refreshed.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets changes made during this pass set new bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String authInfoNum = null;
        java.lang.String authInfoIssue = null;
        int androidxDatabindingViewDataBindingSafeUnboxTipStatusLiveDataInt0 = 0;
        java.lang.String authInfoExpirationEndDate = null;
        java.lang.String authInfoExpirationStartDate = null;
        java.lang.String authInfoName = null;
        java.lang.Integer tipStatusLiveDataInt = null;
        cn.obbenix.app.login.models.AuthViewModel viewModel = this.mViewModel;
        java.lang.String authInfoAddress = null;
        androidx.lifecycle.LiveData<cn.obbenix.app.login.pojo.AuthInfo> authInfoLiveData = null;
        cn.obbenix.app.login.pojo.AuthInfo authInfoLiveDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> tipStatusLiveData = null;

        long dirtyFlagsAndPredicate0 = 0;

        // 0xf is the union of every bit; a zero mask skips all reads.
        dirtyFlagsAndPredicate0 = dirtyFlags & 0xfL;

        if (dirtyFlagsAndPredicate0 != 0) {

            dirtyFlagsAndPredicate0 = dirtyFlags & 0xdL;


            if (dirtyFlagsAndPredicate0 != 0) {



                if (viewModel != null) {
                    tipStatusLiveData = viewModel.getStepResult();
                }
                // Re-registration moves the observer to whatever LiveData the current view model
                // returns, or removes it for null.
                updateLiveDataRegistration(0, tipStatusLiveData);


                if (tipStatusLiveData != null) {
                    tipStatusLiveDataInt = tipStatusLiveData.getValue();
                }


                // A missing view model, LiveData or value yields status 0.
                androidxDatabindingViewDataBindingSafeUnboxTipStatusLiveDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(tipStatusLiveDataInt);
            }
            dirtyFlagsAndPredicate0 = dirtyFlags & 0xeL;


            if (dirtyFlagsAndPredicate0 != 0) {



                if (viewModel != null) {
                    authInfoLiveData = viewModel.getAuthInfoLiveData();
                }
                // Local field 1 must match the case 1 branch in onFieldChange.
                updateLiveDataRegistration(1, authInfoLiveData);


                if (authInfoLiveData != null) {
                    authInfoLiveDataValue = authInfoLiveData.getValue();
                }


                // With no AuthInfo value every text stays null, and each item's right text is set
                // to null.
                if (authInfoLiveDataValue != null) {
                    authInfoNum = authInfoLiveDataValue.getNum();
                    authInfoIssue = authInfoLiveDataValue.getIssue();
                    authInfoExpirationEndDate = authInfoLiveDataValue.getExpirationEndDate();
                    authInfoExpirationStartDate = authInfoLiveDataValue.getExpirationStartDate();
                    authInfoName = authInfoLiveDataValue.getName();
                    authInfoAddress = authInfoLiveDataValue.getAddress();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only when a 0xd bit is set; otherwise the status keeps its last value.
            this.netButton.setNetButtonStatus(androidxDatabindingViewDataBindingSafeUnboxTipStatusLiveDataInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All six items are written together whenever any bit in 0xe is set, even if only one
            // field changed.
            this.addressItem.setSivRightText(authInfoAddress);
            this.endDateItem.setSivRightText(authInfoExpirationEndDate);
            this.issueItem.setSivRightText(authInfoIssue);
            this.nameItem.setSivRightText(authInfoName);
            this.numItem.setSivRightText(authInfoNum);
            this.startDateItem.setSivRightText(authInfoExpirationStartDate);
        }
    }
}
