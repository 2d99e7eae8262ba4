/*
 * Binds a requirements form. Two Boolean LiveData from the view model each set a pair of radio
 * buttons to opposite checked states, and a remark LiveData is bound both ways to a text input.
 * setViewModel, invalidateAll and LiveData callbacks set bits in mDirtyFlags. executeBindings
 * reads the set bits, re-registers the affected LiveData in slots 0 to 2 and updates only those
 * views. Here checked states flow only from the view model to the buttons; the remark input has
 * the only listener that writes back.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.obbenix.labour.R;
import cn.obbenix.labour.models.PublishLabourViewModel;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.ChoicePictureView;
import cn.obbenix.ui.weights.form.FormMultiLineInputItem;
import cn.obbenix.ui.weights.form.FormSelectItem;
import cn.obbenix.ui.weights.form.LabourFormInputItem;

import binding.BR;
import model.RequireHandler;

public class FragmentLabourRequireBindingImpl extends FragmentLabourRequireBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view IDs to slots 6 to 31. Slots 0 to 5 hold the root and the five tagged views,
   * which mapBindings finds by binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.clIndicator, 8);
    sViewsWithIds.put(R.id.clSetup1, 9);
    sViewsWithIds.put(R.id.clSetup2, 10);
    sViewsWithIds.put(R.id.clSetup3, 11);
    sViewsWithIds.put(R.id.requireCertificationLayout, 12);
    sViewsWithIds.put(R.id.rgRequireCertification, 13);
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.requireOwnToolLayout, 15);
    sViewsWithIds.put(R.id.rgRequireOwnTool, 16);
    sViewsWithIds.put(R.id.formAge, 17);
    sViewsWithIds.put(R.id.selectSexLayout, 18);
    sViewsWithIds.put(R.id.rgSex, 19);
    sViewsWithIds.put(R.id.noRestriction, 20);
    sViewsWithIds.put(R.id.onlyMale, 21);
    sViewsWithIds.put(R.id.onlyFemale, 22);
    sViewsWithIds.put(R.id.selectWorkDate, 23);
    sViewsWithIds.put(R.id.layout_remark, 24);
    sViewsWithIds.put(R.id.choiceLayout, 25);
    sViewsWithIds.put(R.id.llArrangementRadioIv, 26);
    sViewsWithIds.put(R.id.arrangementRadioIv, 27);
    sViewsWithIds.put(R.id.labourArrangementTv, 28);
    sViewsWithIds.put(R.id.llBottom, 29);
    sViewsWithIds.put(R.id.btnUp, 30);
    sViewsWithIds.put(R.id.btn_commit, 31);
  }

  /**
   * The root ConstraintLayout from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Copies the remark input's text into the view model's remark LiveData, and skips the write when
   * either is null. It calls setValue, so it must run on the main thread.
   */
  public InverseBindingListener remarkListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = LabourFormInputItem.readText(formRemark);
      MutableLiveData<String> viewModelRemarkLiveData = null;
      boolean viewModelRemarkLiveDataJavaLangObjectNull = false;
      PublishLabourViewModel viewModel = FragmentLabourRequireBindingImpl.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelRemarkLiveData = viewModel.remarkLiveData();

        viewModelRemarkLiveDataJavaLangObjectNull = (viewModelRemarkLiveData) != (null);
        if (viewModelRemarkLiveDataJavaLangObjectNull) {
          viewModelRemarkLiveData.setValue(((String) callbackArg_0));
        }
      }
    }
  };

  // 0x1-0x4: observed LiveData fields 0-2, 0x8: view model, 0x20: full rebind
  public long mDirtyFlags = -1L;

  public FragmentLabourRequireBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 32-slot array for the views resolved below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  public FragmentLabourRequireBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots that onFieldChange routes. The casts must follow the
    // parameter order of FragmentLabourRequireBinding.
    super(bindingComponent, root, 3, (ImageView) bindings[27], (AxzButton) bindings[31], (AxzButton) bindings[30], (ChoicePictureView) bindings[25], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (View) bindings[14], (LabourFormInputItem) bindings[17], (LabourFormInputItem) bindings[5], (TextView) bindings[28], (FormMultiLineInputItem) bindings[24], (LinearLayout) bindings[26], (LinearLayout) bindings[29], (RadioButton) bindings[20], (RadioButton) bindings[22], (RadioButton) bindings[21], (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioButton) bindings[4], (RadioButton) bindings[3], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[15], (RadioGroup) bindings[13], (RadioGroup) bindings[16], (RadioGroup) bindings[19], (NestedScrollView) bindings[6], (ConstraintLayout) bindings[18], (FormSelectItem) bindings[23], (TextView) bindings[7]
    );
    // Clears the binding tags on the six views that mapBindings located by tag.
    this.formRemark.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondOptionYes.setTag(null);
    this.secondOptionNo.setTag(null);
    this.firstOptionYes.setTag(null);
    this.firstOptionNo.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which also attaches the remark listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask in executeBindings (0x2f, 0x29, 0x2a, 0x2c and 0x20), so this bit
      // alone refreshes everything.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays non-zero until executeBindings has taken the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts viewModel and handler. Any other BR id returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PublishLabourViewModel) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((RequireHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PublishLabourViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in the masks for all three LiveData, so every registration and value is refreshed
      // on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setHandler(@Nullable RequireHandler Handler) {
    // Only stored: no dirty bit is set, and executeBindings does not read handler.
    this.handler = Handler;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the first option, 1 the second option and 2 the remark, matching the
    // updateLiveDataRegistration calls.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstOptionLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSecondOptionLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelRemarkLiveData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelFirstOptionLiveData(MutableLiveData<Boolean> ViewModelFirstOptionLiveData, int fieldId) {
    // Only a whole-object change counts. A true return asks the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The second-option and remark handlers use the same rule with bits 0x2 and 0x4.
   */
  public final boolean onChangeViewModelSecondOptionLiveData(MutableLiveData<Boolean> ViewModelSecondOptionLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelRemarkLiveData(MutableLiveData<String> ViewModelRemarkLiveData, int fieldId) {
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
    synchronized(this) {
      // Taking and clearing the flags under the lock lets changes made during this pass schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PublishLabourViewModel viewModel = this.viewModel;
    String viewModelRemarkLiveDataGetValue = null;
    LiveData<Boolean> viewModelSecondOptionLiveData = null;
    Boolean viewModelSecondOptionLiveDataGetValue = null;
    LiveData<Boolean> viewModelFirstOptionLiveData = null;
    LiveData<String> viewModelRemarkLiveData = null;
    Boolean viewModelFirstOptionLiveDataGetValue = null;
    boolean firstOptionChecked = false;
    boolean firstOptionUnchecked = false;
    boolean secondOptionChecked = false;
    boolean secondOptionUnchecked = false;
    // 0x2f is the full-rebind, view-model and three LiveData bits. Without one of them no LiveData
    // is read.
    if ((dirtyFlags & 0x2fL) != 0) {
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                viewModelFirstOptionLiveData = viewModel.firstOptionLiveData();
            }
            updateLiveDataRegistration(0, viewModelFirstOptionLiveData);
            if (viewModelFirstOptionLiveData != null) {
                viewModelFirstOptionLiveDataGetValue = viewModelFirstOptionLiveData.getValue();
            }
            // safeUnbox turns null into false, so a missing view model, LiveData or value checks
            // firstOptionNo and unchecks firstOptionYes. For example, Boolean.TRUE gives checked
            // true and unchecked false, so firstOptionYes is checked.
            firstOptionChecked = safeUnbox(viewModelFirstOptionLiveDataGetValue);
            firstOptionUnchecked = !firstOptionChecked;
            if (firstOptionUnchecked) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            if (firstOptionChecked) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                viewModelSecondOptionLiveData = viewModel.secondOptionLiveData();
            }
            updateLiveDataRegistration(1, viewModelSecondOptionLiveData);
            if (viewModelSecondOptionLiveData != null) {
                viewModelSecondOptionLiveDataGetValue = viewModelSecondOptionLiveData.getValue();
            }
            // The same null-as-false rule applies to the second option pair.
            secondOptionChecked = safeUnbox(viewModelSecondOptionLiveDataGetValue);
            secondOptionUnchecked = !secondOptionChecked;
            if (secondOptionUnchecked) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (secondOptionChecked) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                viewModelRemarkLiveData = viewModel.remarkLiveData();
            }
            updateLiveDataRegistration(2, viewModelRemarkLiveData);
            if (viewModelRemarkLiveData != null) {
                viewModelRemarkLiveDataGetValue = viewModelRemarkLiveData.getValue();
            }
        }
    }
    // Sets the remark text only when the remark or view-model bit, or a full rebind, requested it.
    if ((dirtyFlags & 0x2cL) != 0) {
        LabourFormInputItem.applyText(this.formRemark, viewModelRemarkLiveDataGetValue);
    }
    // The remark listener is attached only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0) {
        LabourFormInputItem.bindTextListener(this.formRemark, remarkListener);
    }
    // The two calls always receive opposite values, so one button of the pair is checked and the
    // other is not.
    if ((dirtyFlags & 0x2aL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.secondOptionYes, secondOptionChecked);
        CompoundButtonBindingAdapter.setChecked(this.secondOptionNo, secondOptionUnchecked);
    }
    // The first option pair follows the same opposite-value rule, driven by bit 0x1.
    if ((dirtyFlags & 0x29L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.firstOptionYes, firstOptionChecked);
        CompoundButtonBindingAdapter.setChecked(this.firstOptionNo, firstOptionUnchecked);
    }
  }
}
