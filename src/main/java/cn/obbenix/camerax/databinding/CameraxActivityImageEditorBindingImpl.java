/*
 * Binds the image editor layout in three steps: eleven view ids map to slots 1 to 11, mapBindings
 * fills a twelve-slot array by walking the root, and the constructor casts each slot into the
 * parent's fields, with slot 0 kept as the root layout. No variables or observable fields are
 * bound, so the only state is dirtyFlags. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero, each
 * inside synchronized(this).
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.camerax.R;

public class CameraxActivityImageEditorBindingImpl extends CameraxActivityImageEditorBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Each value is a slot index in the bindings array; slots are numbered from 1 because 0 is the
   * root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.redoArea, 2);
    sViewsWithIds.put(R.id.revoke, 3);
    sViewsWithIds.put(R.id.next, 4);
    sViewsWithIds.put(R.id.operateArea, 5);
    sViewsWithIds.put(R.id.colorGroup, 6);
    sViewsWithIds.put(R.id.drawLine, 7);
    sViewsWithIds.put(R.id.arrowTicker, 8);
    sViewsWithIds.put(R.id.txtTicker, 9);
    sViewsWithIds.put(R.id.btSaveImage, 10);
    sViewsWithIds.put(R.id.imageEditor, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nonzero from the start, then set to 1 by the constructor's invalidateAll until the first
   * executeBindings.
   */
  public long dirtyFlags = -1;
  public CameraxActivityImageEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots hold the root at 0 plus eleven mapped ids; R.id.imageEditor has the highest
    // index, 11, which fixes this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public CameraxActivityImageEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order; for example, the first argument
    // is bindings[8], the arrowTicker text view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (cn.obbenix.ui.weights.AxzButton) bindings[10]
        , (cn.obbenix.camerax.imageeditor.sticker.weight.ColorGroup) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (cn.obbenix.camerax.imageeditor.ImageEditorView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes after every assignment, so the rebind it requests runs against a complete binding.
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
