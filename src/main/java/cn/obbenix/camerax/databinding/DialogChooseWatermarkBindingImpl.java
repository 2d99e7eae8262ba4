/*
 * Binds the watermark chooser dialog from an inflated view tree. mapBindings fills a four-slot
 * array, and the second constructor casts each slot into the matching base class field. A
 * dirty-flag word, guarded by the instance lock, records whether a rebind is pending. With no
 * variables or observed fields, executeBindings just resets that word.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.camerax.R;

public class DialogChooseWatermarkBindingImpl extends DialogChooseWatermarkBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the ids: R.id.tvTitle goes to slot 1 and titleView, R.id.ivClose to slot 2 and
    // closeButton, R.id.recyclerView to slot 3 and recyclerView.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  /**
   * Starts at -1 and is replaced with 1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public DialogChooseWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 4 holds root slot 0 plus the id-mapped slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogChooseWatermarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 2, then 0, 3 and 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
    // root.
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
    // True from invalidateAll until executeBindings zeroes the flags; it reads under the lock used
    // for writes.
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
      // Marked dirty before requestRebind, so hasPendingBindings stays true until the scheduled
      // run.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
