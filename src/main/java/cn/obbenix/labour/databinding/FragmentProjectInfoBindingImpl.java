/*
 * Keeps the project-info form and a PublishLabourViewModel in step in both directions. Slots 0 to
 * 3 observe four of the model's LiveData: name, address, construction number and address-info
 * visibility. A change in one of them sets that slot's dirty bit. executeBindings then re-reads
 * only what the bits mark, re-registers the observers and writes the values into the views. Typing
 * in the two EditTexts flows back through inverse listeners that store the text in the model's
 * LiveData. setViewModel sets bit 4 and invalidateAll sets bit 5, and both schedule the work
 * through requestRebind.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

import binding.BR;
public class FragmentProjectInfoBindingImpl extends FragmentProjectInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 to 4 hold the views with bindings (the tagged views whose
        // tags the constructor clears), and slots 5 to 23 hold the id-mapped views listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.nestedScrollView, 5);
        sViewsWithIds.put(R.ViewIds.contentLayout, 6);
        sViewsWithIds.put(R.ViewIds.title, 7);
        sViewsWithIds.put(R.ViewIds.clIndicator, 8);
        sViewsWithIds.put(R.ViewIds.clSetup1, 9);
        sViewsWithIds.put(R.ViewIds.clSetup2, 10);
        sViewsWithIds.put(R.ViewIds.clSetup3, 11);
        sViewsWithIds.put(R.ViewIds.projectNameTipLayout, 12);
        sViewsWithIds.put(R.ViewIds.inputProjectNameLayout, 13);
        sViewsWithIds.put(R.ViewIds.dividerProjectName, 14);
        sViewsWithIds.put(R.ViewIds.constructionNumberTip, 15);
        sViewsWithIds.put(R.ViewIds.dividerConstructionNumber, 16);
        sViewsWithIds.put(R.ViewIds.projectAddressTipLayout, 17);
        sViewsWithIds.put(R.ViewIds.dividerProjectAddress, 18);
        sViewsWithIds.put(R.ViewIds.addressMapCard, 19);
        sViewsWithIds.put(R.ViewIds.fragmentMap, 20);
        sViewsWithIds.put(R.ViewIds.tempView, 21);
        sViewsWithIds.put(R.ViewIds.llBottom, 22);
        sViewsWithIds.put(R.ViewIds.btn_commit, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public androidx.databinding.InverseBindingListener projectNameListener = new androidx.databinding.InverseBindingListener() {
        // Called when etProjectName's text changes, once setTextWatcher below has installed it. It
        // reads the current text and stores it in the model's project-name LiveData.
        @Override
        public void onChange() {
            // viewModel.getProjectName()
            androidx.lifecycle.MutableLiveData<java.lang.String> projectNameData = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.getProjectName() != null
            boolean projectNameDataNotNull = false;
            // viewModel
            cn.obbenix.labour.models.PublishLabourViewModel viewModel = FragmentProjectInfoBindingImpl.this.mViewModel;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProjectName);

            // If the model or its LiveData is null the edit is dropped without error, so typing
            // before setViewModel does nothing.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                projectNameData = viewModel.getProjectName();

                projectNameDataNotNull = (projectNameData) != (null);
                if (projectNameDataNotNull) {

                    ((projectNameData)).setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener constructionNumberListener = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the name listener, from etConstructionNumber into
        // getConstructionNumber(). The text is read first but is stored only when both the model
        // and its LiveData exist.
        @Override
        public void onChange() {
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConstructionNumber);
            // viewModel.getConstructionNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> constructionNumberData = null;
            // viewModel
            cn.obbenix.labour.models.PublishLabourViewModel viewModel = FragmentProjectInfoBindingImpl.this.mViewModel;
            // viewModel.getConstructionNumber() != null
            boolean constructionNumberDataNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                constructionNumberData = viewModel.getConstructionNumber();

                constructionNumberDataNotNull = (constructionNumberData) != (null);
                if (constructionNumberDataNotNull) {

                    (constructionNumberData).setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public FragmentProjectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root, four bound views and nineteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed LiveData. The slot numbers match the cases in
        // onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (cn.obbenix.ui.weights.AxzButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.obbenix.ui.weights.form.ErrorDivider) bindings[16]
            , (cn.obbenix.ui.weights.form.ErrorDivider) bindings[18]
            , (cn.obbenix.ui.weights.form.ErrorDivider) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (cn.obbenix.labour.ui.weights.NoScrollNestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the bound views and the root after mapping; setRootTag then attaches
        // this binding to the root.
        this.llAddressInfo.setTag(null);
        this.etProjectName.setTag(null);
        this.etConstructionNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProjectAddress.setTag(null);
        setRootTag(root);
        // Makes the first rebind fill every view and install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone triggers a full refresh. Each per-field mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38) contains 0x20; for example 0x31 = 0x20 | 0x10 | 0x1.
                // Bit 5 on its own also installs the watchers.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows the
        // value was not used. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.labour.models.PublishLabourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.obbenix.labour.models.PublishLabourViewModel ViewModel) {
        // Assigned before the flag is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x10, so a new model re-reads all four
            // LiveData. That pass also moves each observer off the old model's LiveData through
            // updateLiveDataRegistration.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners registered on this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind rather than binding at once, so several changes before the next
        // frame share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 name, 1 address, 2
        // construction number, 3 address-info visibility. A true result tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProjectAddressData((androidx.lifecycle.MutableLiveData<cn.obbenix.labour.pojo.ProjectAddress>) object, fieldId);
            case 2 :
                return onChangeConstructionNumberData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSetupVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Any other slot reports no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeProjectNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ProjectNameData, int fieldId) {
        // A whole-value change (BR._all) sets bit 0 and asks for a rebind; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProjectAddressData(androidx.lifecycle.MutableLiveData<cn.obbenix.labour.pojo.ProjectAddress> ProjectAddressData, int fieldId) {
        // Same rule for the address LiveData, setting bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConstructionNumberData(androidx.lifecycle.MutableLiveData<java.lang.String> ConstructionNumberData, int fieldId) {
        // Same rule for the construction-number LiveData, setting bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSetupVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SetupVisibleData, int fieldId) {
        // Slot 3 is registered with getAddressInfoVisible() in executeBindings. A change sets bit
        // 3, which drives llAddressInfo's visibility.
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
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model reference even if setViewModel runs in
        // the meantime.
        cn.obbenix.labour.models.PublishLabourViewModel viewModel = mViewModel;
        // read viewModel.getProjectName()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
        java.lang.String viewModelProjectNameGetValue = null;
        // read viewModel.getProjectAddress()
        androidx.lifecycle.MutableLiveData<cn.obbenix.labour.pojo.ProjectAddress> viewModelProjectAddress = null;
        // read viewModel.getConstructionNumber()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConstructionNumber = null;
        java.lang.String viewModelConstructionNumberGetValue = null;
        // read viewModel.getProjectAddress().getValue().getAddress()
        java.lang.String viewModelProjectAddressGetValueAddress = null;
        // read safeUnbox(viewModel.getAddressInfoVisible().getValue())
        boolean safeUnboxViewModelAddressInfoVisible = false;
        // read viewModel.getAddressInfoVisible().getValue()
        java.lang.Boolean viewModelAddressInfoVisibleGetValue = null;
        // read viewModel.getProjectAddress().getValue()
        cn.obbenix.labour.pojo.ProjectAddress viewModelProjectAddressGetValue = null;
        // read viewModel.getAddressInfoVisible()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddressInfoVisible = null;
        // read safeUnbox(viewModel.getAddressInfoVisible().getValue()) ? View.VISIBLE : View.GONE
        int addressInfoVisibility = 0;

        // 0x3f covers bits 0 to 5, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The name is re-read when its LiveData changed (0x1), the model changed (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProjectName()
                        viewModelProjectName = viewModel.getProjectName();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no model, so
                    // later changes reach onChangeProjectNameData.
                    updateLiveDataRegistration(0, viewModelProjectName);


                if (viewModelProjectName != null) {
                    // read viewModel.getProjectName().getValue()
                    viewModelProjectNameGetValue = viewModelProjectName.getValue();
                }
            }
            // The address text goes through two null-checked steps. A missing model, LiveData or
            // ProjectAddress leaves it null, which clears tvProjectAddress.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProjectAddress()
                        viewModelProjectAddress = viewModel.getProjectAddress();
                    }
                    updateLiveDataRegistration(1, viewModelProjectAddress);


                if (viewModelProjectAddress != null) {
                    // read viewModel.getProjectAddress().getValue()
                    viewModelProjectAddressGetValue = viewModelProjectAddress.getValue();
                }


                if (viewModelProjectAddressGetValue != null) {
                    // read viewModel.getProjectAddress().getValue().getAddress()
                    viewModelProjectAddressGetValueAddress = viewModelProjectAddressGetValue.getAddress();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConstructionNumber()
                        viewModelConstructionNumber = viewModel.getConstructionNumber();
                    }
                    // Re-registers slot 2 so later edits to the construction number reach
                    // onChangeConstructionNumberData.
                    updateLiveDataRegistration(2, viewModelConstructionNumber);


                if (viewModelConstructionNumber != null) {
                    // read viewModel.getConstructionNumber().getValue()
                    viewModelConstructionNumberGetValue = viewModelConstructionNumber.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false. For example, true gives VISIBLE, while
            // false, null or no model gives GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddressInfoVisible()
                        viewModelAddressInfoVisible = viewModel.getAddressInfoVisible();
                    }
                    updateLiveDataRegistration(3, viewModelAddressInfoVisible);


                if (viewModelAddressInfoVisible != null) {
                    // read viewModel.getAddressInfoVisible().getValue()
                    viewModelAddressInfoVisibleGetValue = viewModelAddressInfoVisible.getValue();
                }


                // read safeUnbox(viewModel.getAddressInfoVisible().getValue())
                safeUnboxViewModelAddressInfoVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddressInfoVisibleGetValue);
            // Bit 7 marks the VISIBLE branch and bit 6 the GONE branch, as in the flag mapping
            // below.
            if((dirtyFlags & 0x38L) != 0) {
                if(safeUnboxViewModelAddressInfoVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.getAddressInfoVisible().getValue()) ? View.VISIBLE : View.GONE
                addressInfoVisibility = (safeUnboxViewModelAddressInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Visibility is applied only when bit 3, 4 or 5 was set; otherwise addressInfoVisibility
        // keeps its default and is not written.
        if ((dirtyFlags & 0x38L) != 0) {

            this.llAddressInfo.setVisibility(addressInfoVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. Without
            // that check, the LiveData value written by the inverse listener would be set back
            // into the field, resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectName, viewModelProjectNameGetValue);
        }
        // The watchers are installed only when bit 5 is set. The inverse listeners are passed in
        // the last argument, so every text edit calls their onChange.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConstructionNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, constructionNumberListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConstructionNumber, viewModelConstructionNumberGetValue);
        }
        // The address is shown one way only; tvProjectAddress has no inverse listener.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectAddress, viewModelProjectAddressGetValueAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getProjectName()
        flag 1 (0x2L): viewModel.getProjectAddress()
        flag 2 (0x4L): viewModel.getConstructionNumber()
        flag 3 (0x8L): viewModel.getAddressInfoVisible()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.getAddressInfoVisible().getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(viewModel.getAddressInfoVisible().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
