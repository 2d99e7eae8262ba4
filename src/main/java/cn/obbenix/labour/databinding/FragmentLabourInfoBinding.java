/*
 * Holds typed references to the views of an inflated form layout, plus three bindable variables,
 * so fragment code can reach each widget directly. A concrete subclass resolves every view from
 * its bindings array and passes them to the constructor in a fixed order. It also implements
 * setViewModel, so that assigning the view model schedules a rebind. The view fields are final and
 * set once. The bindable variables can be replaced at any time through the subclass setters.
 */
package cn.obbenix.labour.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.labour.models.PublishLabourViewModel;
import cn.obbenix.labour.pojo.UnitBean;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.form.FormSelectItem;
import cn.obbenix.ui.weights.form.LabourFormInputItem;

import app.labour.model.SettlementMethod;

/**
 * Declares the view fields and variables only. Dirty tracking, LiveData observation and writing
 * values into views are done in FragmentLabourInfoBindingImpl.
 */
public abstract class FragmentLabourInfoBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btnCommit;

  @NonNull
  public final AxzButton btnUp;

  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final ConstraintLayout clSetup1;

  @NonNull
  public final ConstraintLayout clSetup2;

  @NonNull
  public final ConstraintLayout clSetup3;

  @NonNull
  public final View divider;

  @NonNull
  public final FormSelectItem formArriveDate;

  @NonNull
  public final FormSelectItem formBedAndBoard;

  @NonNull
  public final LabourFormInputItem formLabourCount;

  @NonNull
  public final LabourFormInputItem formLabourName;

  @NonNull
  public final LabourFormInputItem formLabourSalary;

  /**
   * formWorkTypePicker and workTypeLayout are shown one at a time by the subclass: the picker
   * while the view model holds no work type, and workTypeLayout once one is set.
   */
  @NonNull
  public final FormSelectItem formWorkTypePicker;

  @NonNull
  public final FormSelectItem formWorkingEnvironments;

  @NonNull
  public final ImageView ivWorkTypeEdit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout priceTypeLayout;

  @NonNull
  public final RadioGroup priceTypeRg;

  @NonNull
  public final RadioButton rbCalculate;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recyclerViewWorkType;

  @NonNull
  public final RadioGroup rgWorkTime;

  @NonNull
  public final ConstraintLayout rgWorkTimeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWorkTypeName;

  @NonNull
  public final LinearLayout workTypeLayout;

  /**
   * The subclass setters for presenter and unitBean only store the value. They set no dirty bit,
   * and executeBindings reads neither field.
   */
  @Bindable
  public SettlementMethod presenter;

  @Bindable
  public UnitBean unitBean;

  /**
   * viewModel is read on each executeBindings pass and by each inverse listener. Replacing it
   * through setViewModel makes the next pass re-fetch all four LiveData values.
   */
  @Bindable
  public PublishLabourViewModel viewModel;

  /**
   * The parameter order differs from the field order: workTypeLayout follows ivWorkTypeEdit, and
   * formWorkTypePicker sits near the end. The subclass casts its bindings array in exactly this
   * sequence, so reordering parameters without changing that call puts views in the wrong fields
   * or throws ClassCastException.
   */
  public FragmentLabourInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton btnCommit, AxzButton btnUp, ConstraintLayout clIndicator,
      ConstraintLayout clSetup1, ConstraintLayout clSetup2, ConstraintLayout clSetup3,
      View divider, FormSelectItem formArriveDate, FormSelectItem formBedAndBoard,
      LabourFormInputItem formLabourCount, LabourFormInputItem formLabourName,
      LabourFormInputItem formLabourSalary, FormSelectItem formWorkingEnvironments,
      ImageView ivWorkTypeEdit, LinearLayout workTypeLayout, LinearLayout llBottom,
      ConstraintLayout priceTypeLayout, RadioGroup priceTypeRg, RadioButton rbCalculate,
      RadioButton rbDay, RadioButton rbMonth, RadioButton rbTime, RecyclerView recyclerViewWorkType,
      RadioGroup rgWorkTime, ConstraintLayout rgWorkTimeLayout, NestedScrollView scrollView,
      FormSelectItem formWorkTypePicker, TextView title, TextView tvWorkTypeName) {
    // _localFieldCount is the number of observable slots the base class tracks. The subclass
    // passes 4, one for each LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnUp = btnUp;
    this.clIndicator = clIndicator;
    this.clSetup1 = clSetup1;
    this.clSetup2 = clSetup2;
    this.clSetup3 = clSetup3;
    this.divider = divider;
    this.formArriveDate = formArriveDate;
    this.formBedAndBoard = formBedAndBoard;
    this.formLabourCount = formLabourCount;
    this.formLabourName = formLabourName;
    this.formLabourSalary = formLabourSalary;
    this.formWorkingEnvironments = formWorkingEnvironments;
    this.ivWorkTypeEdit = ivWorkTypeEdit;
    this.workTypeLayout = workTypeLayout;
    this.llBottom = llBottom;
    this.priceTypeLayout = priceTypeLayout;
    this.priceTypeRg = priceTypeRg;
    this.rbCalculate = rbCalculate;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbTime = rbTime;
    this.recyclerViewWorkType = recyclerViewWorkType;
    this.rgWorkTime = rgWorkTime;
    this.rgWorkTimeLayout = rgWorkTimeLayout;
    this.scrollView = scrollView;
    this.formWorkTypePicker = formWorkTypePicker;
    this.title = title;
    this.tvWorkTypeName = tvWorkTypeName;
  }

  /**
   * The implementation sets the view-model dirty bit, notifies BR.viewModel and requests a rebind.
   * A null argument is accepted: the next pass then writes null text into the inputs and shows the
   * work-type picker.
   */
  public abstract void setViewModel(@Nullable PublishLabourViewModel viewModel);
}
