/*
 * Builds the add-work-content binding by scanning the inflated view tree once and handing the
 * views it finds to the parent's fields. The static tables tell the scan which slot each id fills
 * and that slot 1 holds the included bottom-button layout. The constructor then attaches that
 * child binding, tags the root and marks everything dirty. After that, a viewModel change on the
 * child sets flag 0x1 and invalidateAll sets 0x2. executeBindings clears the flags and rebinds the
 * child, which is the only binding work done here.
 */
package cn.obbenix.book_keeping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
public class ActivityAddWorkContentBindingImpl extends ActivityAddWorkContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size of 23 matches the array length passed to mapBindings: slot 0 is the root, slot 1 is
    // the include, and slots 2 to 22 are the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The include sits inside the view in slot 0, the root LinearLayout, and its binding lands in
    // slot 1. The three parallel arrays must have the same length.
    sIncludes.setIncludes(0, 
        new String[] {"layout_tally_bottom_btn"},
        new int[] {1},
        new int[] {cn.obbenix.book_keeping.R.layout.layout_tally_bottom_btn});
    // Maps each view id to its slot in the bindings array. The constructor casts by slot number,
    // so a number changed here must also be changed there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.titleBar, 2);
    // Slot 3 holds the view with id contentLayout, which the constructor casts to NestedScrollView
    // and stores as contentScrollView.
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.contentLayout, 3);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.spaceView, 4);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.labelTv, 5);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workContentEt, 6);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.line01, 7);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workDayTv, 8);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.guideline, 9);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.unitPriceTipsTv, 10);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.money01Tv, 11);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workDayMoneyEt, 12);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workHoursTipsTv, 13);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.money02Tv, 14);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workHoursMoneyEt, 15);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.line02, 16);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workAmountTv, 17);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workAmountTipsTv, 18);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workAmountMoneyEt, 19);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workUnitTipsTv, 20);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workAmountUnitEt, 21);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.recommendUnitLayout, 22);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityAddWorkContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public ActivityAddWorkContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the bottom-button binding, the only id
    // that onFieldChange handles.
    super(bindingComponent, root, 1
        , (cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (cn.obbenix.book_keeping.weights.RecommendUnitLayout) bindings[22]
        , (android.widget.Space) bindings[4]
        , (cn.obbenix.ui.weights.AxzTitleBar) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        );
    // Marks the included binding as contained in this one, so its rebind requests are routed here.
    // This call needs the field that super has just stored.
    setContainedBinding(this.bottomBtnLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidation cascades to the child, so a single rebind refreshes both bindings.
    bottomBtnLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work also counts, so a caller waiting for this binding to settle also
    // waits for the bottom buttons.
    if (bottomBtnLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set and stores nothing; executeBindings reads no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomBtnLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the bottom-button binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBtnLayout((cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBottomBtnLayout(LayoutTallyBottomBtnBinding BottomBtnLayout, int fieldId) {
    // Only a viewModel change on the child sets flag 0x1. Returning true makes the base class
    // request a rebind.
    if (fieldId == BR.viewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so a change that arrives during the child's
      // rebind sets a fresh flag instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomBtnLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomBtnLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
