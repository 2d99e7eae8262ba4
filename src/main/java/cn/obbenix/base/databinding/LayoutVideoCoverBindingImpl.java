/*
 * Builds the video cover binding from an inflated view tree. mapBindings fills a three-slot array,
 * and the second constructor casts each slot to the matching base class field. One dirty-flag
 * word, guarded by the instance lock, marks whether a rebind is pending. No variables or observed
 * fields exist, so executeBindings just clears it.
 */
package cn.obbenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.base.R;

/**
 * 绑定视频item封面显示。
 */
public class LayoutVideoCoverBindingImpl extends LayoutVideoCoverBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide the field: R.id.exo_position lands in slot 1 and becomes positionView,
    // and R.id.exo_duration lands in slot 2 and becomes durationView.
    sViewsWithIds.put(R.id.exo_position, 1);
    sViewsWithIds.put(R.id.exo_duration, 2);
  }

  /**
   * Begins at -1 with every bit set; the constructor's invalidateAll replaces it with 1.
   */
  public long mDirtyFlags = -1L;
  public LayoutVideoCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 3 covers root slot 0 plus the two id-mapped slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LayoutVideoCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor: bindings[2] to durationView, bindings[1] to
    // positionView, bindings[0] to container.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the root
    // view.
    this.container.setTag(null);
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
    // Non-zero flags mean a rebind is still due; the value is read under the same lock used for
    // writes.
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
    // Returns true for every id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
