/*
 * Resolves the workbench layout's views by id into ten slots and passes them to the abstract
 * parent, keeping the root LinearLayout from slot 0 in its own field. With no variables or
 * observed fields, binding reduces to one dirty flag that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, each under the instance lock.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWorkbenchBindingImpl extends FragmentWorkbenchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 9 per view id; the constructor's casts index the same numbers, e.g. slot 5 is
    // read as the search image and slot 8 as the empty layout.
    viewIdMap.put(R.ViewIds.llTop, 1);
    viewIdMap.put(R.ViewIds.tvLogo, 2);
    viewIdMap.put(R.ViewIds.title_layout, 3);
    viewIdMap.put(R.ViewIds.tvSwitch, 4);
    viewIdMap.put(R.ViewIds.ivSearch, 5);
    viewIdMap.put(R.ViewIds.smartRefreshLayout, 6);
    viewIdMap.put(R.ViewIds.recyclerView, 7);
    viewIdMap.put(R.ViewIds.ll_empty, 8);
    viewIdMap.put(R.ViewIds.emptyHint, 9);
  }

  /**
   * Root view from slot 0, which the parent class has no field for.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Nonzero means a rebind is pending; guarded by the instance lock.
   */
  public long mDirtyFlags = -1L;

  public FragmentWorkbenchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0 plus the nine ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  public FragmentWorkbenchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[9], (ImageView) bindings[5], (LinearLayout) bindings[8], (ConstraintLayout) bindings[1], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Marks the binding dirty so a rebind is scheduled right after setup.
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
          // Any variable id is reported as set and nothing is stored.
          return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever dirties this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is reset, since no expressions write to the views.
        mDirtyFlags = 0;
    }
  }
}
