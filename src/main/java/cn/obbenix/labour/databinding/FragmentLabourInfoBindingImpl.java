/*
 * Keeps four view-model LiveData values (salary, work type, count and name) in step with three
 * text inputs and with the visibility of the work-type views, and copies edited text back into the
 * view model. Changes arrive through setViewModel, invalidateAll or an observed LiveData. Each one
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose bits are set. onFieldChange
 * routes LiveData callbacks by the slot index that executeBindings gave
 * updateLiveDataRegistration, so both places must use the same numbers.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.labour.R;
import cn.obbenix.labour.models.PublishLabourViewModel;
import cn.obbenix.labour.pojo.RecruitJobProfession;
import cn.obbenix.labour.pojo.UnitBean;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.form.FormSelectItem;
import cn.obbenix.ui.weights.form.LabourFormInputItem;

import binding.BR;
import app.labour.model.SettlementMethod;

public class FragmentLabourInfoBindingImpl extends FragmentLabourInfoBinding {

  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout view IDs to slots 6 to 29 of the bindings array. Slots 0 to 5 are absent because
    // mapBindings locates those views by their binding tags; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.clIndicator, 8);
    sViewsWithIds.put(R.id.clSetup1, 9);
    sViewsWithIds.put(R.id.clSetup2, 10);
    sViewsWithIds.put(R.id.clSetup3, 11);
    sViewsWithIds.put(R.id.tv_work_type_name, 12);
    sViewsWithIds.put(R.id.iv_work_type_edit, 13);
    sViewsWithIds.put(R.id.recycler_view_work_type, 14);
    sViewsWithIds.put(R.id.priceTypeLayout, 15);
    sViewsWithIds.put(R.id.priceTypeRg, 16);
    sViewsWithIds.put(R.id.rbCalculate, 17);
    sViewsWithIds.put(R.id.rbTime, 18);
    sViewsWithIds.put(R.id.formArriveDate, 19);
    sViewsWithIds.put(R.id.rgWorkTimeLayout, 20);
    sViewsWithIds.put(R.id.rgWorkTime, 21);
    sViewsWithIds.put(R.id.rbMonth, 22);
    sViewsWithIds.put(R.id.rbDay, 23);
    sViewsWithIds.put(R.id.divider, 24);
    sViewsWithIds.put(R.id.formBedAndBoard, 25);
    sViewsWithIds.put(R.id.formWorkingEnvironments, 26);
    sViewsWithIds.put(R.id.llBottom, 27);
    sViewsWithIds.put(R.id.btnUp, 28);
    sViewsWithIds.put(R.id.btn_commit, 29);
  }

  /**
   * The root ConstraintLayout taken from slot 0. It has no matching field in the abstract class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reads the count input's text and stores it in the view model's count LiveData. Nothing is
   * written when the view model or that LiveData is null. Because it calls setValue, it must run
   * on the main thread.
   */
  public InverseBindingListener countListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = LabourFormInputItem.readText(formLabourCount);
      PublishLabourViewModel viewModel = FragmentLabourInfoBindingImpl.this.viewModel;
      MutableLiveData<String> viewModelCountLiveData = null;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // While slot 2 is registered and observed, a value set here fires onFieldChange, which
        // sets bit 0x4. The next pass then applies that text back to formLabourCount.
        viewModelCountLiveData = viewModel.countLiveData();

        if (viewModelCountLiveData != null) {
          viewModelCountLiveData.setValue(((String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Follows the same pattern as countListener, but for the name input and the name LiveData.
   */
  public InverseBindingListener nameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = LabourFormInputItem.readText(formLabourName);
      MutableLiveData<String> viewModelNameLiveData = null;
      boolean viewModelNameLiveDataJavaLangObjectNull = false;
      PublishLabourViewModel viewModel = FragmentLabourInfoBindingImpl.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelNameLiveData = viewModel.nameLiveData();

        viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
        if (viewModelNameLiveDataJavaLangObjectNull) {
          viewModelNameLiveData.setValue(((String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Follows the same pattern for the salary input and the salary LiveData.
   */
  public InverseBindingListener salaryListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = LabourFormInputItem.readText(formLabourSalary);
      PublishLabourViewModel viewModel = FragmentLabourInfoBindingImpl.this.viewModel;
      MutableLiveData<String> viewModelSalaryLiveData = null;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelSalaryLiveData = viewModel.salaryLiveData();

        if (viewModelSalaryLiveData != null) {
          viewModelSalaryLiveData.setValue(((String) callbackArg_0));
        }
      }
    }
  };

  // 0x1-0x8: observed LiveData fields 0-3, 0x10: view model, 0x80: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Constructor used at inflation. mapBindings walks the root view and fills a 30-slot array:
   * slots 0 to 5 from binding tags and slots 6 to 29 from sViewsWithIds.
   */
  public FragmentLabourInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public FragmentLabourInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of LiveData slots that onFieldChange handles. Each array index here must
    // line up with the parameter order of FragmentLabourInfoBinding.
    super(bindingComponent, root, 4, (AxzButton) bindings[29], (AxzButton) bindings[28],
        (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10],
        (ConstraintLayout) bindings[11], (View) bindings[24], (FormSelectItem) bindings[19],
        (FormSelectItem) bindings[25], (LabourFormInputItem) bindings[3], (LabourFormInputItem) bindings[4],
        (LabourFormInputItem) bindings[5], (FormSelectItem) bindings[26], (ImageView) bindings[13],
        (LinearLayout) bindings[2], (LinearLayout) bindings[27], (ConstraintLayout) bindings[15],
        (RadioGroup) bindings[16], (RadioButton) bindings[17], (RadioButton) bindings[23],
        (RadioButton) bindings[22], (RadioButton) bindings[18], (RecyclerView) bindings[14],
        (RadioGroup) bindings[21], (ConstraintLayout) bindings[20], (NestedScrollView) bindings[6],
        (FormSelectItem) bindings[1], (TextView) bindings[7], (TextView) bindings[12]
    );
    // Clears the binding tags that mapBindings read to locate these six views.
    this.formLabourCount.setTag(null);
    this.formLabourName.setTag(null);
    this.formLabourSalary.setTag(null);
    this.workTypeLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.formWorkTypePicker.setTag(null);
    // Links the root view to this binding so the binding can later be found from the view.
    setRootTag(root);
    // Schedules the first full pass, which also attaches the three text listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x80 alone is enough. Every mask in executeBindings
      // includes 0x80, so every bound view is refreshed.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first pass runs. The initial -1 is replaced by
      // 0x80, and only executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes by BR id. A false return tells the caller that the variable does not belong to this
    // layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PublishLabourViewModel) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((SettlementMethod) variable);
    }
    else if (BR.unitBean == variableId) {
      setUnitBean((UnitBean) variable);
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
      // 0x10 is in each of the four LiveData masks. A new view model therefore re-fetches every
      // LiveData, moves each registration to the new instances and reapplies their values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * setPresenter and setUnitBean request no rebind, so changing them alone leaves the views
   * untouched.
   */
  public void setPresenter(@Nullable SettlementMethod Presenter) {
    this.presenter = Presenter;
  }

  public void setUnitBean(@Nullable UnitBean UnitBean) {
    this.unitBean = UnitBean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateLiveDataRegistration calls: 0 is salary, 1 work type, 2 count
    // and 3 name. An unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSalaryLiveData((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelWorkTypeLiveData((MutableLiveData<RecruitJobProfession>) object, fieldId);
      case 2 :
        return onChangeViewModelCountLiveData((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelNameLiveData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSalaryLiveData(MutableLiveData<String> ViewModelSalaryLiveData, int fieldId) {
    // Only a whole-object change (BR._all), which is what a LiveData emission reports, marks the
    // salary bit. Returning true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The work type, count and name handlers follow the same rule with bits 0x2, 0x4 and 0x8.
   */
  public final boolean onChangeViewModelWorkTypeLiveData(MutableLiveData<RecruitJobProfession> ViewModelWorkTypeLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCountLiveData(MutableLiveData<String> ViewModelCountLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelNameLiveData(MutableLiveData<String> ViewModelNameLiveData, int fieldId) {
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
    // Reading and zeroing the flags in one locked step means a change that arrives during the pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PublishLabourViewModel viewModel = this.viewModel;
    String viewModelSalaryLiveDataGetValue = null;
    String viewModelNameLiveDataGetValue = null;
    LiveData<RecruitJobProfession> viewModelWorkTypeLiveData = null;
    RecruitJobProfession viewModelWorkTypeLiveDataGetValue = null;
    String viewModelCountLiveDataGetValue = null;
    LiveData<String> viewModelCountLiveData = null;
    LiveData<String> viewModelSalaryLiveData = null;
    LiveData<String> viewModelNameLiveData = null;
    int workTypeLayoutVisibility = 0;
    int formWorkTypePickerVisibility = 0;
    int viewModelWorkTypeLiveDataGetValueCount1 = 0;
    // 0x9f covers every input bit: 0x80, 0x10 and the four LiveData bits. For example, when only
    // the name LiveData changed, dirtyFlags is 0x8, only the 0x98 block runs, and only
    // formLabourName gets new text.
    if ((dirtyFlags & 0x9fL) != 0) {
        if ((dirtyFlags & 0x91L) != 0) {
            if (viewModel != null) {
                viewModelSalaryLiveData = viewModel.salaryLiveData();
            }
            // With no view model this registers null, which drops any earlier observer in slot 0,
            // so an old view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelSalaryLiveData);
            if (viewModelSalaryLiveData != null) {
                viewModelSalaryLiveDataGetValue = viewModelSalaryLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {
            if (viewModel != null) {
                viewModelWorkTypeLiveData = viewModel.workTypeLiveData();
            }
            updateLiveDataRegistration(1, viewModelWorkTypeLiveData);
            if (viewModelWorkTypeLiveData != null) {
                viewModelWorkTypeLiveDataGetValue = viewModelWorkTypeLiveData.getValue();
            }

            // Evaluates to 1 when no work type is set, which includes the case where the view
            // model or its LiveData is null.
            viewModelWorkTypeLiveDataGetValueCount1 = (((viewModelWorkTypeLiveDataGetValue) == (null)) ? (1) : (0));
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModelWorkTypeLiveDataGetValueCount1 != 0) {
                    dirtyFlags |= 0xa00L;
                }
                else {
                    dirtyFlags |= 0x500L;
                }
            }

            // The picker shows while no work type is chosen, the chosen work type otherwise
            formWorkTypePickerVisibility = ((viewModelWorkTypeLiveDataGetValueCount1 != 0) ? (View.VISIBLE) : (View.GONE));
            // For example, a null value gives 1, so the picker is VISIBLE and workTypeLayout is
            // GONE. Any non-null RecruitJobProfession swaps both.
            workTypeLayoutVisibility = ((viewModelWorkTypeLiveDataGetValueCount1 != 0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x94L) != 0) {
            if (viewModel != null) {
                viewModelCountLiveData = viewModel.countLiveData();
            }
            updateLiveDataRegistration(2, viewModelCountLiveData);
            if (viewModelCountLiveData != null) {
                viewModelCountLiveDataGetValue = viewModelCountLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x98L) != 0) {
            if (viewModel != null) {
                viewModelNameLiveData = viewModel.nameLiveData();
            }
            updateLiveDataRegistration(3, viewModelNameLiveData);
            if (viewModelNameLiveData != null) {
                viewModelNameLiveDataGetValue = viewModelNameLiveData.getValue();
            }
        }
    }
    // All writes come after all reads. Each write uses the same mask as its read, so a value is
    // applied only in a pass that just fetched it.
    if ((dirtyFlags & 0x94L) != 0) {
        LabourFormInputItem.applyText(this.formLabourCount, viewModelCountLiveDataGetValue);
    }
    // The listeners are attached only on a full rebind: on the first pass after construction and
    // again after each invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        LabourFormInputItem.bindTextListener(this.formLabourCount, countListener);
        LabourFormInputItem.bindTextListener(this.formLabourName, nameListener);
        LabourFormInputItem.bindTextListener(this.formLabourSalary, salaryListener);
    }
    if ((dirtyFlags & 0x98L) != 0) {
        LabourFormInputItem.applyText(this.formLabourName, viewModelNameLiveDataGetValue);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        LabourFormInputItem.applyText(this.formLabourSalary, viewModelSalaryLiveDataGetValue);
    }
    // Both visibilities are always set together, so exactly one of the two work-type views is
    // visible.
    if ((dirtyFlags & 0x92L) != 0) {
        this.workTypeLayout.setVisibility(workTypeLayoutVisibility);
        this.formWorkTypePicker.setVisibility(formWorkTypePickerVisibility);
    }
  }
}
