/*
 * Fills the dialog's four view slots from the inflated layout, keeping the root container in its
 * own field and handing the input and buttons to the base class. No variables are bound, so the
 * dirty flag set by invalidation is simply cleared by the next pass.
 */
package cn.obbenix.startup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.startup.R;

public class DialogH5KitBindingImpl extends DialogH5KitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.urlInput, 1);
    // The ids differ from the field names: startX5Setting at slot 2 becomes btnStartX5Setting and
    // sureBt at slot 3 becomes btnSure.
    sViewsWithIds.put(R.id.startX5Setting, 2);
    sViewsWithIds.put(R.id.sureBt, 3);
  }

  @NonNull
  public final LinearLayout root;

  public long mDirtyFlags = -1;

  public DialogH5KitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogH5KitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Argument order follows the base constructor, not slot order: slot 2, then 3, then the
      // input at 1.
      super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[2]
            , (cn.obbenix.ui.weights.AxzButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
      this.root = (android.widget.LinearLayout) bindings[0];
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
    // A pass only clears the flag, making hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
