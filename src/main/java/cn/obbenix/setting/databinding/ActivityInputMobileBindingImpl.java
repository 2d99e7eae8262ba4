/*
 * Binds the phone-entry layout in both directions. The view model's phone LiveData is shown in
 * etPhone, and etPhoneTextAttrChanged writes typed text back to that same LiveData. A second
 * LiveData controls whether btnNext is enabled. Both are observed as local fields 0 and 1. Their
 * callbacks, like setViewModel, only set bits in mDirtyFlags and request a rebind, and
 * executeBindings recomputes just the parts whose bits are set.
 */
package cn.obbenix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.setting.R;

import binding.BR;
public class ActivityInputMobileBindingImpl extends ActivityInputMobileBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * ivBack and tvOldPhone are found by id at slots 3 and 4. Slots 0 to 2 are read by position in
   * the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvOldPhone, 4);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  // Writes text typed into etPhone back to the view model's phone LiveData
  public androidx.databinding.InverseBindingListener etPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String phoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
      boolean hasViewModel = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
      cn.obbenix.setting.viewmodel.CommonViewModel viewModel = mViewModel;

      hasViewModel = (viewModel) != (null);
      // Nothing is written back when there is no view model or getPhone() returns null. The typed
      // text then lives only in the view.
      if (hasViewModel) {
        viewModelPhone = viewModel.getPhone();

        if (viewModelPhone != null) {
          // setValue fires onChangeViewModelPhone, so a rebind follows and sets the same text back
          // into etPhone. TextViewBindingAdapter.setText returns early when the text is unchanged,
          // which stops this round trip from repeating.
          viewModelPhone.setValue(((java.lang.String) phoneText));
        }
      }
    }
  };

  // 0x1: phone LiveData changed, 0x2: enabled LiveData changed, 0x4: view model set, 0x8: full rebind
  public long mDirtyFlags = -1;

  public ActivityInputMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityInputMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: slot 0 for the phone LiveData and slot 1 for the enabled LiveData.
    // These are the ids used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (cn.obbenix.ui.weights.AxzEditText) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (cn.obbenix.ui.weights.AxzButton) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.etPhone.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.btnNext.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies inside both 0xd and 0xe, so a full rebind re-reads both LiveData values. Bit 0x8
      // alone also installs the text watcher.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.commonViewModel == variableId) {
      setViewModel((cn.obbenix.setting.viewmodel.CommonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.obbenix.setting.viewmodel.CommonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // With no other pending bits this gives 0x4. Both 0x4 & 0xd and 0x4 & 0xe are non-zero, so
      // both LiveData are re-fetched and re-observed. 0x4 & 0x8 is zero, so the watcher is not
      // installed again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.commonViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change on slot 0 sets 0x1 and a change on slot 1 sets 0x2. Only BR._all reports count, and
    // returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneGetValue = null;
    cn.obbenix.setting.viewmodel.CommonViewModel viewModel = mViewModel;
    boolean viewModelEnabledGetValue = false;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabled = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
            updateLiveDataRegistration(0, viewModelPhone);

            if (viewModelPhone != null) {
                viewModelPhoneGetValue = viewModelPhone.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                }
            updateLiveDataRegistration(1, viewModelEnabled);

            if (viewModelEnabled != null) {
                // safeUnbox turns a missing Boolean into false, so a null value leaves btnNext
                // disabled.
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled.getValue());
            }
        }
    }
    // A phone-only change (0x1) passes this test but fails 0xe, so the button's state is left
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.btnNext.setEnabled(viewModelEnabledGetValue);
    }
  }
}
