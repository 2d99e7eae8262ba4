/*
 * Fills the card message layout's two view slots, the root frame and the body container, and runs
 * the binding cycle with no variables, so invalidation only raises the dirty flag until the next
 * pass clears it.
 */
package cn.obbenix.smart_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.smart_robot.R;

public class LayoutCardMessageBindingImpl extends LayoutCardMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The body container is found by id into slot 1; slot 0, the root, is not in this table.
    sViewsWithIds.put(R.id.bodyContainer, 1);
  }

  @NonNull
  public final FrameLayout root;

  public long mDirtyFlags = -1;

  public LayoutCardMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LayoutCardMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
      // The root is kept in its own field here; its tag is cleared after mapping and the view is
      // registered as this binding's root.
      this.root = (android.widget.FrameLayout) bindings[0];
      this.root.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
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
      // Nothing reads data, so a pass only resets the flag that invalidateAll set.
      mDirtyFlags = 0;
    }
  }

}
