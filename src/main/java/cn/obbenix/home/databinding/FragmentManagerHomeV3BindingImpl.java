/*
 * Builds the manager home layout binding from nineteen slots, three of which come from included
 * layouts and are cast to nested bindings. The nested bindings are registered as contained, and
 * the overrides forward to them: invalidateAll dirties all three, hasPendingBindings asks each in
 * turn, setLifecycleOwner passes the owner down, and executeBindings runs them after clearing its
 * own flags. A whole-binding change reported by a nested binding sets one bit in mDirtyFlags,
 * chosen by its observed-field index.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BR;
public class FragmentManagerHomeV3BindingImpl extends FragmentManagerHomeV3Binding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Nineteen slots match the count given to mapBindings. Includes inside slot 1 land in slots 2,
    // 3 and 4, which the constructor casts to the nested binding types; e.g. the tools layout goes
    // to slot 4.
    includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    includedLayouts.setIncludes(1, 
            new String[] {"manager_home_job_hunting","item_m_home_exception_hint","manager_home_tools"},
            new int[] {2,3,4},
            new int[] {R.layout.manager_home_job_hunting,R.layout.item_m_home_exception_hint,R.layout.manager_home_tools});
    viewIdMap = new SparseIntArray();
    // Plain views start at slot 5; slot 0 is the root and slots 1 to 4 are the top layout and its
    // includes.
    viewIdMap.put(R.ViewIds.topLayoutView, 5);
    viewIdMap.put(R.ViewIds.smartRefreshLayout, 6);
    viewIdMap.put(R.ViewIds.appBarLayout, 7);
    viewIdMap.put(R.ViewIds.filterArea, 8);
    viewIdMap.put(R.ViewIds.pendingLayout, 9);
    viewIdMap.put(R.ViewIds.filterView, 10);
    viewIdMap.put(R.ViewIds.pendingTv, 11);
    viewIdMap.put(R.ViewIds.pendingBadge, 12);
    viewIdMap.put(R.ViewIds.lookAllPending, 13);
    viewIdMap.put(R.ViewIds.recyclerView, 14);
    viewIdMap.put(R.ViewIds.topView, 15);
    viewIdMap.put(R.ViewIds.titleView, 16);
    viewIdMap.put(R.ViewIds.qrCodeIv, 17);
    viewIdMap.put(R.ViewIds.topFilterLayout, 18);
  }

  /**
   * Root view from slot 0, held here because the parent has no field for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  // Bit flags: 1 = exception hint, 2 = tools, 4 = job hunting, 8 = invalidate all
  public long mDirtyFlags = -1L;

  public FragmentManagerHomeV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count must equal the size given to IncludedLayouts, so every index cast below
    // exists.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
  }

  public FragmentManagerHomeV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields; onFieldChange reads index 0 as the exception hint, 1 as tools
    // and 2 as job hunting.
    super(bindingComponent, root, 3, (AppBarLayout) bindings[7], (LinearLayout) bindings[8], (View) bindings[10], (ItemMHomeExceptionHintBinding) bindings[3], (ManagerHomeToolsBinding) bindings[4], (ManagerHomeJobHuntingBinding) bindings[2], (TextView) bindings[13], (TextView) bindings[12], (ConstraintLayout) bindings[9], (TextView) bindings[11], (ImageView) bindings[17], (RecyclerView) bindings[14], (SmartRefreshLayout) bindings[6], (TextView) bindings[16], (LinearLayout) bindings[1], (ConstraintLayout) bindings[18], (ImageView) bindings[5], (FrameLayout) bindings[15]);
    // Links each nested binding to this one as its container before the first invalidation runs.
    setContainedBinding(this.exceptionHintBinding);
    setContainedBinding(this.toolsBinding);
    setContainedBinding(this.jobHuntingBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags of the root and of the top layout holding the includes before setRootTag
    // records this binding.
    this.rootLayout.setTag(null);
    this.topLayout.setTag(null);

    setRootTag(root);
    // Dirties this binding and all three nested ones and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any single-binding bits set earlier, since a full
        // rebind covers them.
        mDirtyFlags = 8L;
    }
    // Each nested binding is dirtied as well, so its own pending check also reports true.
    jobHuntingBinding.invalidateAll();
    exceptionHintBinding.invalidateAll();
    toolsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The nested checks run outside the lock, in job hunting, exception hint, tools order, and
    // stop at the first true.
    if (jobHuntingBinding.hasPendingBindings()) {
      return true;
    }
    if (exceptionHintBinding.hasPendingBindings()) {
      return true;
    }
    if (toolsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
          return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so nested bindings observe with the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    jobHuntingBinding.setLifecycleOwner(lifecycleOwner);
    exceptionHintBinding.setLifecycleOwner(lifecycleOwner);
    toolsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by observed-field index to the matching handler; any other index reports no change.
    switch (localFieldId) {
      case 0: {
        return onChangeExceptionHintBinding((ItemMHomeExceptionHintBinding) object, fieldId);
      }
      case 1: {
        return onChangeToolsBinding((ManagerHomeToolsBinding) object, fieldId);
      }
      case 2: {
        return onChangeJobHuntingBinding((ManagerHomeJobHuntingBinding) object, fieldId);
      }
    }
    return false;
  }
  public final boolean onChangeExceptionHintBinding(ItemMHomeExceptionHintBinding ExceptionHintBinding,
      int fieldId) {
    // Only a whole-binding change (BR._all) counts; other field ids return false and leave the
    // flags alone. E.g. an _all change here ORs in 0x1, so flags of 8 become 9.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeToolsBinding(ManagerHomeToolsBinding ToolsBinding, int fieldId) {
    // Same rule for the tools binding, setting bit 0x2.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeJobHuntingBinding(ManagerHomeJobHuntingBinding JobHuntingBinding,
      int fieldId) {
    // Same rule for the job hunting binding, setting bit 0x4.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the nested bindings run, so changes reported
        // while they execute stay pending for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(jobHuntingBinding);
    executeBindingsOn(exceptionHintBinding);
    executeBindingsOn(toolsBinding);
  }
}
