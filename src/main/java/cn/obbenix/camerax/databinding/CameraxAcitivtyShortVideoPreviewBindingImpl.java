/*
 * Binds the short video preview layout: seven view ids map to slots 1 to 7, mapBindings fills an
 * eight-slot array from the root, and the constructor casts every slot, including the root at slot
 * 0, into the parent's fields. With no variables or observable fields bound, the dirty flag only
 * tracks a pending rebind, guarded by the object's lock.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.camerax.R;

public class CameraxAcitivtyShortVideoPreviewBindingImpl extends CameraxAcitivtyShortVideoPreviewBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.surface, 1);
    sViewsWithIds.put(R.id.preview, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.completeText, 4);
    sViewsWithIds.put(R.id.pause, 5);
    sViewsWithIds.put(R.id.duration, 6);
    sViewsWithIds.put(R.id.seekBar, 7);
  }

  /**
   * Begins nonzero; invalidateAll in the constructor sets it to 1, and executeBindings resets it
   * to 0.
   */
  public long dirtyFlags = -1;
  public CameraxAcitivtyShortVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots hold the root at 0 and seven mapped ids; R.id.seekBar maps to 7, so bindings[7]
    // becomes seekBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public CameraxAcitivtyShortVideoPreviewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
        , (android.view.SurfaceView) bindings[1]
        );
    // rootLayout is the parent's field here, so this line depends on the super call having
    // assigned it from bindings[0].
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
