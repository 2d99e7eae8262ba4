/*
 * Binds a layout that can have several top-level root views and has no bound expressions. The
 * constructor maps six slots across all the roots and passes the casts to the base class, using
 * roots[0] as the base root. It clears the tags on the two views found by tag and tags every root
 * with this binding. The dirty flags, locked on this, follow the same cycle as the other bindings:
 * invalidateAll sets them and executeBindings clears them.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.R;

public class ViewProjectInfoBindingImpl extends ViewProjectInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slots 2 to 5 are found by ID. Slots 0 and 1 have no entry here, so mapBindings fills
    // them from the views' own tags.
    sViewsWithIds.put(R.id.mapMaskImageLayout, 2);
    sViewsWithIds.put(R.id.projectNameTv, 3);
    sViewsWithIds.put(R.id.projectAuthView, 4);
    sViewsWithIds.put(R.id.projectAddressTv, 5);
  }

  /**
   * Every bit is set at first, so hasPendingBindings returns true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;
  public ViewProjectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The mapping covers the whole roots array, not just one view, and needs 6 slots: two tagged
    // views plus four ID-mapped ones.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  public ViewProjectInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] becomes the base root. The arguments are ordered by view name, not by slot:
    // for example, slot 5, the address text, is passed fourth. Each cast must stay matched to its
    // slot.
    super(bindingComponent, roots[0], 0
      , (eightbitlab.com.blurview.BlurView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // These two views are the ones located through their tags, so only their tags are cleared once
    // they are stored.
    this.blurView.setTag(null);
    this.constraintLayout.setTag(null);
    // Tags each root in the array with this binding, not only roots[0].
    setRootTag(roots);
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
    // No variables exist, so any id is accepted and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, false is returned and a field change schedules no rebind.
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
