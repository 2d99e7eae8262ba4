/*
 * Links accountEdit both ways with the view model's account LiveData and drives confirmButton from
 * a Boolean LiveData. Text typed into the field flows through accountTextListener into the
 * LiveData. LiveData changes come back through onFieldChange, set a dirty bit and lead
 * executeBindings to write the text and enable or disable the button. The mask decides which of
 * these are refreshed, and the text watcher is attached only on a full rebind.
 */
package cn.obbenix.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.login.R;

import binding.BR;
public class ActivityFindAccountBindingImpl extends ActivityFindAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back icon is found by ID, at slot 3. The input at 1 and the button at 2 are
        // found by binding tag, so their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ivBack, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Invoked when the text watcher reports an edit, it pushes the current text into the LiveData.
     * Writing there fires onChangeAccountLiveData and a rebind that sets the same text back.
     */
    public androidx.databinding.InverseBindingListener accountTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountLiveData.value
            //         is viewModel.accountLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // viewModel
            cn.obbenix.app.login.models.FindAccountViewModel viewModel = ActivityFindAccountBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountLiveData = null;
            // viewModel.accountLiveData != null
            boolean viewModelAccountLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its LiveData is null, the typed text is simply not stored.
            if (viewModelJavaLangObjectNull) {




                viewModelAccountLiveData = viewModel.getAccountLiveData();

                viewModelAccountLiveDataJavaLangObjectNull = (viewModelAccountLiveData) != (null);
                if (viewModelAccountLiveDataJavaLangObjectNull) {




                    // setValue requires the main thread, which holds here since the listener runs
                    // from the text watcher.
                    viewModelAccountLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit 0: account, bit 1: enabled state, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityFindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: account text at 0 and enabled state at 1, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.obbenix.ui.weights.AxzEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (cn.obbenix.ui.weights.AxzButton) bindings[2]
            );
        this.accountEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, the one bit that also attaches the text
                // watcher.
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
            setViewModel((cn.obbenix.app.login.models.FindAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable cn.obbenix.app.login.models.FindAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes the text and the
            // button state.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabledLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AccountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: the enabled LiveData changes and the mask becomes 0x2. Since 0x2 & 0xd
                // is 0, the text is left untouched and only setEnabled runs.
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
            // Taking and resetting the mask under the lock keeps bits set during this pass for the
            // following one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledLiveData0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountLiveData = null;
        cn.obbenix.app.login.models.FindAccountViewModel viewModel = this.mViewModel;
        java.lang.Boolean enabledLiveData = null;
        java.lang.String accountLiveDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> enabledLiveData1 = null;
        java.lang.String accountLiveDataValue = null;

        long dirtyFlagsAndPredicate0 = 0;

        dirtyFlagsAndPredicate0 = dirtyFlags & 0xfL;

        if (dirtyFlagsAndPredicate0 != 0) {

            dirtyFlagsAndPredicate0 = dirtyFlags & 0xdL;


            if (dirtyFlagsAndPredicate0 != 0) {



                if (viewModel != null) {
                    accountLiveData = viewModel.getAccountLiveData();
                }
                // Re-registering tracks the current view model's LiveData; null removes the old
                // observer.
                updateLiveDataRegistration(0, accountLiveData);


                if (accountLiveData != null) {
                    accountLiveDataGetValue = accountLiveData.getValue();
                }
                // A null view model or value leaves the text null.
                accountLiveDataValue = accountLiveDataGetValue;
            }
            dirtyFlagsAndPredicate0 = dirtyFlags & 0xeL;


            if (dirtyFlagsAndPredicate0 != 0) {



                if (viewModel != null) {
                    enabledLiveData1 = viewModel.getEnabledLiveData();
                }
                updateLiveDataRegistration(1, enabledLiveData1);


                if (enabledLiveData1 != null) {
                    enabledLiveData = enabledLiveData1.getValue();
                }


                // A null Boolean unboxes to false, so the confirm button stays disabled until the
                // LiveData holds true.
                androidxDatabindingViewDataBindingSafeUnboxEnabledLiveData0 = androidx.databinding.ViewDataBinding.safeUnbox(enabledLiveData);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the write when the field already shows this text, which stops the
            // two-way round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, accountLiveDataValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-rebind bit 0x8 attaches the watcher, so ordinary data changes don't
            // register it again. The three null callbacks mean only the inverse listener is
            // notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabledLiveData0);
        }
    }
}
