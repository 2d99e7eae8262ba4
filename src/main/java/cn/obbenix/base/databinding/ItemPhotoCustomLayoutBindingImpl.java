/*
 * Builds the photo item binding from an inflated view tree. mapBindings fills a two-slot view
 * array, and the second constructor casts those slots into the base class fields. One dirty-flag
 * word, read and written under the instance lock, records whether a rebind is pending. There are
 * no variables or observed fields, so executeBindings only clears that word.
 */
package cn.obbenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.base.R;
import cn.obbenix.base.weight.LoadingView;

/**
 * 绑定图片item为自定义view的布局。
 */
public class ItemPhotoCustomLayoutBindingImpl extends ItemPhotoCustomLayoutBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps R.id.loadingView to slot 1; slot 0 holds the root, so the array handed to mapBindings
    // needs length 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loadingView, 1);
  }

  /**
   * Starts at -1 (every bit set) and is replaced with 1 by invalidateAll at the end of the
   * constructor.
   */
  public long mDirtyFlags = -1L;
  public ItemPhotoCustomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemPhotoCustomLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; slot 0 becomes frameLayout and slot 1 loadingView, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (LoadingView) bindings[1]
        );
    // Clears the root's plain tag once mapBindings has run; setRootTag then attaches this binding
    // to root so it can be looked up from the view.
    this.frameLayout.setTag(null);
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
    // True from invalidateAll until executeBindings resets the flags to zero; reading under the
    // same lock keeps it consistent with those writes.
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
      // The flag is set before requestRebind schedules executeBindings, so hasPendingBindings
      // reports true until that scheduled run clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value without storing anything, always returning true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
