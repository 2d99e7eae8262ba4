/*
 * Binds the unavailable-item layout. The view-only constructor has mapBindings walk the tree into
 * a four-slot array, and the array constructor passes slots to the parent as detail, title and
 * right views. Nothing is bound, so the dirty flags only record a pending rebind, and
 * executeBindings clears them.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;

public class ItemUnavailableBindingImpl extends ItemUnavailableBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    // Slot 0 is kept for the LinearLayout root, so each id must map to 1, 2 or 3 within the array
    // of four.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tvRight, 2);
    sViewsWithIds.put(R.id.detail, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // the layout has no bound expressions, only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public ItemUnavailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parameter order: slot 3 is detail, 1 is title and 2 is tvRight.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
