/*
 * Binds the photo screen layout in three steps: a static table maps each view id to a slot, the
 * library's mapBindings walks the root and fills a nine-slot array, and the constructor casts each
 * slot into the parent's fields. No variables or observable fields are bound, so the dirty flag
 * only records whether a rebind is pending. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.camerax.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 8 for the listed ids; slot 0 is left for the root layout cast in the
   * constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvOperate, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.llBottom, 4);
    sViewsWithIds.put(R.id.btn_commit, 5);
    sViewsWithIds.put(R.id.llEmpty, 6);
    sViewsWithIds.put(R.id.img_empty, 7);
    sViewsWithIds.put(R.id.txt, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts nonzero, the constructor's invalidateAll replaces it with 1, and executeBindings brings
   * it back to 0.
   */
  public long dirtyFlags = -1;
  public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots hold the root at 0 plus eight mapped ids. For example, R.id.btn_commit maps to 5,
    // so bindings[5] becomes btnCommit; a new id needs this count raised past its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.obbenix.ui.weights.AxzButton) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Cleared before setRootTag so that, if root and rootLayout are the same view, the binding tag
    // set next is not wiped.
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
