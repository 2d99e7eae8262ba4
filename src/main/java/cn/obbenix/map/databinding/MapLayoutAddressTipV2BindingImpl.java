/*
 * Creates the second address tip binding from a four-slot array that mapBindings fills using the
 * static id table. The constructor maps slots to base-class arguments and tags the root with this
 * binding. It then calls invalidateAll, which sets dirtyFlags and requests a rebind. Because the
 * layout has no variables, executeBindings then only resets the flag.
 */
package cn.obbenix.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.map.R;

public class MapLayoutAddressTipV2BindingImpl extends MapLayoutAddressTipV2Binding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iconLoc takes slot 1, distanceTv slot 2 and detailAddress slot 3, leaving slot 0 for the
    // root FrameLayout.
    sViewsWithIds.put(R.id.iconLoc, 1);
    sViewsWithIds.put(R.id.distanceTv, 2);
    sViewsWithIds.put(R.id.detailAddress, 3);
  }

  public long dirtyFlags = -1L;

  public MapLayoutAddressTipV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MapLayoutAddressTipV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes detailAddress and slot 2 becomes distanceTv. Both are TextViews, so
    // exchanging these indexes would compile and run but fill each field with the other view.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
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
