/*
 * Binds the ID card capture layout: four view ids map to slots 1 to 4, mapBindings fills a
 * five-slot array from the root, and the constructor casts each slot into the parent's fields,
 * with slot 0 becoming the root layout. No variables are bound, so dirtyFlags only marks a pending
 * rebind: invalidateAll sets it and requests a rebind, and executeBindings clears it, both under
 * the object's lock.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.camerax.R;

public class CameraxActivityIdcardOcrBindingImpl extends CameraxActivityIdcardOcrBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * R.id.idCardOver maps to 2, so bindings[2] is cast to IdCardViewOver for the idCardOver field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.idCardOver, 2);
    sViewsWithIds.put(R.id.focusView, 3);
    sViewsWithIds.put(R.id.captureBt, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public CameraxActivityIdcardOcrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root at 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CameraxActivityIdcardOcrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.obbenix.camerax.weight.CaptureButton) bindings[4]
        , (cn.obbenix.camerax.weight.FocusView) bindings[3]
        , (cn.obbenix.camerax.weight.IdCardViewOver) bindings[2]
        , (androidx.camera.view.PreviewView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Cleared before setRootTag, so if root and rootLayout are one view, the binding tag applied
    // next stays in place.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
