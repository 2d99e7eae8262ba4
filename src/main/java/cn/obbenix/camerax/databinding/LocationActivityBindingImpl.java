/*
 * Binds the location screen from an inflated view tree. mapBindings fills a two-slot array, and
 * the second constructor casts the slots into the base class fields. One dirty-flag word under the
 * instance lock records whether a rebind is pending. With no variables or observed fields,
 * executeBindings just clears it.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.camerax.R;

public class LocationActivityBindingImpl extends LocationActivityBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.location_recycler goes to slot 1; slot 0 is the root, so mapBindings needs length 2.
    sViewsWithIds.put(R.id.location_recycler, 1);
  }

  /**
   * Begins at -1 and is replaced with 1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public LocationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LocationActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 comes first because the base constructor takes locationRecycler before rootLayout.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Non-zero flags mean a rebind is still due; the read uses the same lock as the writes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set before requestRebind so hasPendingBindings is true until the scheduled executeBindings
      // runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
