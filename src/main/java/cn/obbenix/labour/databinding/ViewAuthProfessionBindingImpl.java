/*
 * Binds a layout made of a frame root and one text view, with no bound expressions. The
 * constructor maps the root and the text into a two-slot array, hands the text view to the base
 * class and keeps the frame as rootLayout. The dirty flags, locked on this, are set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.R;

public class ViewAuthProfessionBindingImpl extends ViewAuthProfessionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The one ID-mapped view goes in slot 1. Slot 0 holds the root.
    sViewsWithIds.put(R.id.professionNameTv, 1);
  }

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * All bits are set at construction, so hasPendingBindings returns true until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public ViewAuthProfessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 2 covers the root and the one mapped text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewAuthProfessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    // Slot 0 must be a FrameLayout, or this cast throws ClassCastException.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests a rebind, which will clear the flags to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id reports success and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
