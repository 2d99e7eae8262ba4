/*
 * Creates the address tip binding from a four-slot array that mapBindings fills, using the static
 * id table to place the icon, image and address views. The constructor reorders those slots into
 * the base-class argument order, tags the root with this binding and schedules a first rebind.
 * Since the layout has no variables, executeBindings only clears the dirty flag.
 */
package cn.obbenix.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.map.R;

public class MapLayoutAddressTipBindingImpl extends MapLayoutAddressTipBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not field order: iconLoc takes slot 1, addressImage slot 2 and
    // detailAddress slot 3, while slot 0 holds the root FrameLayout.
    sViewsWithIds.put(R.id.iconLoc, 1);
    sViewsWithIds.put(R.id.addressImage, 2);
    sViewsWithIds.put(R.id.detailAddress, 3);
  }

  public long dirtyFlags = -1L;

  public MapLayoutAddressTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MapLayoutAddressTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, iconLoc sits in slot 1 yet is the last argument, and addressImage in slot 2
    // comes second. Changing these indexes would hand views to the wrong fields, or throw
    // ClassCastException where the types differ.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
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
