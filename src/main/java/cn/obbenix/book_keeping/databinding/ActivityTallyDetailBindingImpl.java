/*
 * Builds the tally-detail binding from a single view scan whose tables place the included
 * bottom-button layout in slot 1 and three id-mapped views in slots 2 to 4. The child binding is
 * attached as contained, so invalidation, pending checks, lifecycle and rebinds all cascade from
 * this binding into it. A viewModel change on the child sets flag 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both flags before rebinding the child.
 */
package cn.obbenix.book_keeping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.book_keeping.R;
import cn.obbenix.ui.weights.AxzTitleBar;

import binding.BR;
public class ActivityTallyDetailBindingImpl extends ActivityTallyDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size of 5 matches the array length given to mapBindings: the root, the include, and
    // three views.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include lives inside the slot 0 root LinearLayout, and its binding is stored in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"layout_tally_bottom_btn"},
        new int[] {1},
        new int[] { R.layout.layout_tally_bottom_btn });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    // The view with id contentTv, in slot 4, becomes the contentText field.
    sViewsWithIds.put(R.id.contentTv, 4);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityTallyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }
  public ActivityTallyDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the included binding, the only id that
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (LayoutTallyBottomBtnBinding) bindings[1]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[3]
        , (AxzTitleBar) bindings[2]
        );
    // Needs the field that super has just stored, and must run before invalidateAll, which calls
    // into the child.
    setContainedBinding(this.bottomBtnLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with 0x2; the child is then fully invalidated as well,
      // so one rebind refreshes both.
      mDirtyFlags = 0x2L;
    }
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
    // Reports pending work while either this binding's flags or the child's bindings are
    // outstanding.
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
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBtnLayout((LayoutTallyBottomBtnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBtnLayout(LayoutTallyBottomBtnBinding BottomBtnLayout, int fieldId) {
    // Only a viewModel change sets flag 0x1. Returning true makes the base class schedule a
    // rebind.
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
      // Clearing the flags before the child runs means a change that arrives during the child's
      // rebind is kept for the next pass.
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
