/*
 * Binds the watermark edit dialog from an inflated view tree. mapBindings fills a five-slot array,
 * and the second constructor casts slots 1 to 4 into the base class fields. Slot 0, the actual
 * root, is kept separately as mboundView0. A dirty-flag word under the instance lock tracks
 * pending rebinds, and executeBindings only clears it because no variables or observed fields
 * exist.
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

public class DialogEditWatermarkBindingImpl extends DialogEditWatermarkBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.llLayout maps to slot 1, so the base rootLayout field is this inner layout, not the
    // root in slot 0.
    sViewsWithIds.put(R.id.llLayout, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  /**
   * The root view from slot 0, kept apart because no base class field takes it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts at -1 with every bit set; invalidateAll in the constructor resets it to 1.
   */
  public long mDirtyFlags = -1L;
  public DialogEditWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 5 holds root slot 0 plus the four id-mapped slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogEditWatermarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in base constructor order: slot 3 to closeButton, 1 to rootLayout, 4 to recyclerView,
    // 2 to titleView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has run, before setRootTag attaches this
    // binding to the root.
    this.mboundView0.setTag(null);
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
    // Reports pending while the flag word is non-zero, reading it under the same lock as the
    // writers.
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
      // Set before requestRebind, so the binding stays pending until the scheduled executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variables and returns true whatever the id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
