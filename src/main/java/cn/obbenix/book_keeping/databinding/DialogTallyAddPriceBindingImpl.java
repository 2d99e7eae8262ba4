/*
 * Builds the add-price dialog binding from a single view scan. The included bottom-button layout
 * lands in slot 1 and the title, close icon and price input land in slots 2 to 4. The child
 * binding is attached as contained, so invalidation, pending checks, lifecycle and rebinds cascade
 * into it. A viewModel change on the child sets flag 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both flags and then rebinds the child.
 */
package cn.obbenix.book_keeping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
public class DialogTallyAddPriceBindingImpl extends DialogTallyAddPriceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size of 5 matches the array length given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits in the slot 0 root, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_tally_bottom_btn"},
        new int[] {1},
        new int[] {cn.obbenix.book_keeping.R.layout.layout_tally_bottom_btn});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.titleTv, 2);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.closeIv, 3);
    // The id closeIv maps to the closeIcon field and inputPriceEt maps to priceInput, through
    // slots 3 and 4.
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.inputPriceEt, 4);
  }

  public DialogTallyAddPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogTallyAddPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the included binding. Slot 0 of the
    // array is the root, passed in as rootLayout.
    super(bindingComponent, root, 1
        , (cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Needs the field that super has just stored, and must run before invalidateAll calls into the
    // child.
    setContainedBinding(this.bottomBtnLayout);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is also fully invalidated, so one rebind refreshes both bindings.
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
    // Pending work in the child also counts as pending for this binding.
    if (bottomBtnLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle.
    bottomBtnLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the bottom-button binding, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBtnLayout((cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBtnLayout(LayoutTallyBottomBtnBinding BottomBtnLayout, int fieldId) {
    // Only a viewModel change sets flag 0x1. Returning true makes the base class request a rebind.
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
      // The flags are cleared before the child rebinds, so a change that arrives meanwhile sets a
      // fresh flag.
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
