/*
 * Finds the home layout's views by id and hands them to the abstract parent, with no variables or
 * observed fields to bind. Construction maps eight slots from the root, casts each slot into a
 * parent field, tags the root and marks the binding dirty; executeBindings only clears that flag,
 * so hasPendingBindings reports true until the first rebind runs.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMHomeDataBindingImpl extends FragmentMHomeDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot index for each view id; slot 0 is the root, and the casts in the second constructor
    // must use the same numbers, e.g. slot 7 becomes recyclerView.
    viewIdMap.put(R.ViewIds.topLayoutView, 1);
    viewIdMap.put(R.ViewIds.topView, 2);
    viewIdMap.put(R.ViewIds.projectLayout, 3);
    viewIdMap.put(R.ViewIds.projectNameTv, 4);
    viewIdMap.put(R.ViewIds.updateTimeTv, 5);
    viewIdMap.put(R.ViewIds.smartRefreshLayout, 6);
    viewIdMap.put(R.ViewIds.recyclerView, 7);
  }

  /**
   * Nonzero means a rebind is pending; it is read and written under the instance lock.
   */
  public long mDirtyFlags = -1L;

  public FragmentMHomeDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root at index 0 plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  public FragmentMHomeDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (ImageView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[5]);
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Starts fully dirty and schedules a rebind right after setup.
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
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
          // Reports any variable id as set and stores nothing, since there are no variables to
          // bind.
          return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all executing does, as no expressions write to the views.
        mDirtyFlags = 0;
    }
  }
}
