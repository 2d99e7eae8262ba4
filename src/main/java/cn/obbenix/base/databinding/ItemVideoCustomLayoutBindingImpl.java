/*
 * Builds the video item binding from an inflated view tree. mapBindings fills a two-slot array,
 * and the second constructor casts those slots into the base class fields. A single dirty-flag
 * word, guarded by the instance lock, records whether a rebind is pending. With no variables or
 * observed fields, executeBindings only resets that word.
 */
package cn.obbenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.base.R;

public class ItemVideoCustomLayoutBindingImpl extends ItemVideoCustomLayoutBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.errorPlaceHolder to slot 1; slot 0 is the root, hence length 2 in the mapBindings
    // call.
    sViewsWithIds.put(R.id.errorPlaceHolder, 1);
  }

  /**
   * Starts at -1 (all bits set) and is overwritten with 1 by invalidateAll at the end of the
   * constructor.
   */
  public long mDirtyFlags = -1L;
  public ItemVideoCustomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemVideoCustomLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is passed before slot 0 because the base constructor takes errorPlaceHolder first and
    // rootLayout second.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's plain tag after mapBindings has read it; setRootTag then attaches this
    // binding to the root view.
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
    // True from invalidateAll until executeBindings zeroes the flags; the lock matches the one
    // used for every write.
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
      mDirtyFlags = 0x1L;
    }
    // Called after the flag is set, so the scheduled executeBindings finds the binding marked
    // pending.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and value and returns true for any input.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
