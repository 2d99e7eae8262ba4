/*
 * Binds the bank card capture layout: six view ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array by walking the root, and the constructor casts each slot into the parent's
 * fields, with slot 0 kept as the root layout. Since no variables are bound, dirtyFlags only
 * records a pending rebind, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings under the lock.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.camerax.R;

public class CameraxActivityBankcardOcrBindingImpl extends CameraxActivityBankcardOcrBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * The value is the slot index. R.id.ivFlash maps to 6, so bindings[6] becomes ivFlash.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.planView, 2);
    sViewsWithIds.put(R.id.focusView, 3);
    sViewsWithIds.put(R.id.captureBt, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.ivFlash, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nonzero at first; the constructor's invalidateAll sets it to 1 until executeBindings clears
   * it.
   */
  public long dirtyFlags = -1;
  public CameraxActivityBankcardOcrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the root at index 0 plus six mapped ids, so the count must stay one above
    // the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CameraxActivityBankcardOcrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.obbenix.camerax.weight.CaptureButton) bindings[4]
        , (cn.obbenix.camerax.weight.FocusView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (cn.obbenix.camerax.weight.PlanIdView) bindings[2]
        , (androidx.camera.view.PreviewView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the requested rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
