/*
 * Binds a layout that has no bound expressions. The constructor maps the tagged views of the
 * inflated root into an array, passes them to the base class and marks the binding dirty. The
 * dirty flags are shared state, guarded by synchronizing on this. invalidateAll sets the flags and
 * requests a rebind, executeBindings only clears them, and hasPendingBindings reports whether that
 * clear is still pending.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.labour.R;

public class LayoutWorkRequirementBindingImpl extends LayoutWorkRequirementBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Gives the slot in the bindings array where mapBindings puts the view with each ID. Slot 0 is
    // reserved for the root, which is why the constructor reads the root from bindings[0].
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.remarkTv, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, which has every bit set, so hasPendingBindings returns true until the first
   * executeBindings runs.
   */
  public long mDirtyFlags = -1L;
  public LayoutWorkRequirementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array length: the root in slot 0 plus the two IDs mapped to slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LayoutWorkRequirementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind. That pass runs executeBindings once and clears the flags to 0.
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
    // This layout declares no variables, so every id is reported as set and the value is
    // discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so returning false means a field change never schedules a
    // rebind.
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
